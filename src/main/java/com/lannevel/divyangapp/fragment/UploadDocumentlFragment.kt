/*
 * Lets the user attach six documents to a card application: two certificates, birth proof, ID,
 * address proof and a photo, each taken with the camera, picked from the gallery or chosen with
 * the document picker. Tapping a field stores its slot number in current_position and opens a
 * source chooser, in three cases after a sub-dialog for the document kind. The chosen source is
 * launched through the host ApplyNewCardActivity, and onActivityResult matches the result by
 * request code, turns it into a local file path and hands it to imagePath. imagePath checks the
 * size, stores the path in the field for current_position and changes that field's icon.
 * current_position must be set before the chooser opens, because the result carries nothing else
 * that says which slot it belongs to.
 */
package com.lannevel.divyangapp.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.activity.ApplyNewCardActivity
import com.lannevel.divyangapp.databinding.FragmentUploadDocumentBinding
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import com.lannevel.divyangapp.utils.ImageLoadingUtils
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.io.IOException

class UploadDocumentlFragment : BaseFragment() {

    private lateinit var mBinding: FragmentUploadDocumentBinding
    /**
     * Path the camera was told to write to, or the path resolved for a gallery pick;
     * onActivityResult reads it after either request.
     */
    var captureImagePath = ""
    /**
     * Host activity, assigned in initView; dialogs, intents, permission checks and request codes
     * all go through it, so nothing here may run before initView.
     */
    lateinit var mActivity: ApplyNewCardActivity
    /**
     * Path returned by compression of a camera or gallery image; this is what imagePath receives,
     * not captureImagePath.
     */
    var mImagePath = ""
    /**
     * Request codes must stay distinct, because onActivityResult uses them alone to choose between
     * the camera, gallery and document branches.
     */
    val REQUEST_IMAGE_CAPTURE = 1112
    val REQUEST_FROM_GALLERY = 1114
    /**
     * Slot being filled: 1 railway concession, 2 disability, 3 birth proof, 4 ID card, 5 address
     * proof, 6 photo. While it is still 0, no slot matches in imagePath, so a result is dropped.
     */
    var current_position=0
    val REQUEST_PICK_DOC = 1118
    /**
     * Stored file paths, one per slot, set only by imagePath; an empty string means nothing has
     * been attached yet.
     */
    var railwayConcessionCertificate:String=""
    var disabilityCertificate:String=""
    var birthProof:String=""
    var idCard:String=""
    var address_proof:String=""
    var  photo:String=""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_upload_document, container, false)
        return mBinding.root
    }

    /**
     * Wires each field to a slot number and a dialog. Slots 1, 2 and 6 go straight to the source
     * chooser, while 3, 4 and 5 first ask which kind of document it is.
     */
    override fun initView(view: View, savedInstances: Bundle?) {

        // Throws if the fragment is hosted by any other activity.
        mActivity = activity as ApplyNewCardActivity

        mBinding.txtRailwayConcessionCertificate.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
               current_position=1
               DialogImageForCameraGallery()
            }

        })

        mBinding.txtDisabilityCertificate.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
               current_position=2
               DialogImageForCameraGallery()

            }

        })

        mBinding.txtbirthproof.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                current_position=3
                DialogForBirthProof()
            }

        })

        mBinding.txtIdCard.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                current_position=4
               DialogForIDProof()
            }

        })

        mBinding.txtAddressProof.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                current_position=5
                DialogForAddressProof()

            }

        })
        mBinding.txtUploadPhoto.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                current_position=6
                DialogImageForCameraGallery()

            }
        })
    }

    /**
     * Asks which kind of birth proof the user has. Every option dismisses this dialog and opens
     * the same source chooser, so the kind picked is not stored and current_position stays at 3.
     */
    fun DialogForBirthProof() {
        val convertView = layoutInflater.inflate(R.layout.dialog_birth_proof, null)
        val tvBirthCertificate = convertView.findViewById<AppCompatTextView>(R.id.tvBirthCertificate)
        val tvScoolLeaving = convertView.findViewById<AppCompatTextView>(R.id.tvScoolLeaving)
        val tvOtherDoc = convertView.findViewById<AppCompatTextView>(R.id.tvOtherDoc)

        val alertDialogBuilder = AlertDialog.Builder(mActivity, R.style.AlertDialogThemeFont)
        alertDialogBuilder.setView(convertView)

        alertDialogBuilder.setNegativeButton(
            "CANCEL",
            UploadDocumentlFragmentBirthProofCancelListener
        )


        val alertDialog = alertDialogBuilder.create()
        // The dialog must be created and shown before the option listeners below are set, because
        // they close over alertDialog.
        alertDialog.show()

        tvOtherDoc.setOnClickListener {
            alertDialog.dismiss()
            DialogImageForCameraGallery()
        }

        tvBirthCertificate.setOnClickListener {
            alertDialog.dismiss()
            DialogImageForCameraGallery()

        }
        tvScoolLeaving.setOnClickListener {
            alertDialog.dismiss()
            DialogImageForCameraGallery()

        }

    }

    /**
     * Same pattern as the birth-proof dialog for slot 4: any of the four ID options leads to the
     * source chooser.
     */
    fun DialogForIDProof() {
        val convertView = layoutInflater.inflate(R.layout.dialog_id_proof, null)
        val tvElectionCard = convertView.findViewById<AppCompatTextView>(R.id.tvElectionCard)
        val tvAdharCard = convertView.findViewById<AppCompatTextView>(R.id.tvAdharCard)
        val tvPanCard = convertView.findViewById<AppCompatTextView>(R.id.tvPanCard)
        val tvOtherDoc = convertView.findViewById<AppCompatTextView>(R.id.tvOtherDoc)

        val alertDialogBuilder = AlertDialog.Builder(mActivity, R.style.AlertDialogThemeFont)
        alertDialogBuilder.setView(convertView)

        alertDialogBuilder.setNegativeButton(
            "CANCEL",
            UploadDocumentlFragmentIDProofCancelListener
        )


        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        tvOtherDoc.setOnClickListener {
            alertDialog.dismiss()
            DialogImageForCameraGallery()
        }

        tvElectionCard.setOnClickListener {
            alertDialog.dismiss()
            DialogImageForCameraGallery()

        }
        tvAdharCard.setOnClickListener {
            alertDialog.dismiss()
            DialogImageForCameraGallery()
        }

        tvPanCard.setOnClickListener {
            alertDialog.dismiss()
            DialogImageForCameraGallery()
        }
    }


    /**
     * Same pattern for slot 5 with the address-proof options.
     */
    fun DialogForAddressProof() {
        val convertView = layoutInflater.inflate(R.layout.dialog_address_proof, null)
        val tvElectionCard = convertView.findViewById<AppCompatTextView>(R.id.tvElectionCard)
        val tvAdharCard = convertView.findViewById<AppCompatTextView>(R.id.tvAdharCard)
        val tvLicence = convertView.findViewById<AppCompatTextView>(R.id.tvLicence)
        val tvOtherDoc = convertView.findViewById<AppCompatTextView>(R.id.tvOtherDoc)

        val alertDialogBuilder = AlertDialog.Builder(mActivity, R.style.AlertDialogThemeFont)
        alertDialogBuilder.setView(convertView)

        alertDialogBuilder.setNegativeButton(
            "CANCEL",
            UploadDocumentlFragmentAddressProofCancelListener
        )
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        tvOtherDoc.setOnClickListener {
            alertDialog.dismiss()
            DialogImageForCameraGallery()

        }

        tvElectionCard.setOnClickListener {
            alertDialog.dismiss()
            DialogImageForCameraGallery()

        }
        tvAdharCard.setOnClickListener {
            alertDialog.dismiss()
            DialogImageForCameraGallery()

        }

        tvLicence.setOnClickListener {
            alertDialog.dismiss()
            DialogImageForCameraGallery()
        }
    }

    /**
     * Offers three sources by list position: 0 camera, 1 gallery, 2 document picker. If the needed
     * permission is already held, the source launches at once. If not, EasyPermissions asks for it
     * on the activity with that activity's request code, and the user has to tap again once it is
     * granted.
     */
    fun DialogImageForCameraGallery() {
        val items = arrayOf<CharSequence>(getString(R.string.capturePhoto), getString(R.string.choosePhoto),getString(R.string.chooseDoc))
        val builder = AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
        builder.setItems(items) { dialog, position ->
            when (position) {
                0 -> if (mActivity.hasCameraPermission()) {
                    captureImage()
                } else {
                    EasyPermissions.requestPermissions(this@UploadDocumentlFragment.mActivity,
                        getString(R.string.permission_for_useapp),
                        mActivity.REQ_CODE_ASK_PERM_CAMERA,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }

                1 -> if (mActivity.hasStoragePermission()) {
                    openGallery()
                } else {
                    EasyPermissions.requestPermissions(this@UploadDocumentlFragment.mActivity,
                        getString(R.string.permission_for_useapp),
                        mActivity.REQ_CODE_ASK_PERM_GALLERY,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }

                // The document picker is gated on the same storage permission as the gallery and
                // reuses the gallery's permission request code.
                2 -> if (mActivity.hasStoragePermission()) {
                    pickDocFile()
                } else {
                    EasyPermissions.requestPermissions(this@UploadDocumentlFragment.mActivity,
                        getString(R.string.permission_for_useapp),
                        this@UploadDocumentlFragment.mActivity.REQ_CODE_ASK_PERM_GALLERY,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
        builder.setPositiveButton(getString(R.string.common_cancel), UploadDocumentlFragmentCameraGalleryCancelListener)
        builder.show()
    }

    /**
     * Launches the camera app with an output URI, so the image is written to captureImagePath and
     * not returned in the result Intent; this is why onActivityResult reads the file from that
     * field.
     */
    fun captureImage() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        captureImagePath = CM.getImageFileName("cap")
        // FileProvider turns the local file into a content URI that another app can be given
        // access to.
        val uriSavedImage = FileProvider.getUriForFile(mActivity,
            "com.railsaarthi.divyangapp.provider", File(captureImagePath)
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriSavedImage)
        intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION,
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        // Each activity that can handle the capture intent is given read and write access to the
        // URI, so whichever camera app the user picks can write the file.
        val resInfoList = mActivity.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (resInfoList != null) {
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                mActivity.grantUriPermission(
                    packageName,
                    uriSavedImage,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        }
        mActivity.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }

    /**
     * Starts the gallery only if some activity can handle ACTION_PICK on external images;
     * otherwise the user sees a toast and no request is sent.
     */
    fun openGallery() {
        val pm = mActivity.packageManager
        val cameraIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val activities = pm.queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY)
        if (activities.size > 0) {
            mActivity.startActivityForResult(cameraIntent, REQUEST_FROM_GALLERY)
        } else {
            Toast.makeText(mActivity, getString(R.string.msg_notfind_intent), Toast.LENGTH_LONG)
                    .show()
        }
    }

    /**
     * Opens the system document picker for openable content; EXTRA_MIME_TYPES limits the choices
     * to images and PDFs.
     */
    private fun pickDocFile() {
      var mimeTypes = arrayOf("image/*", "application/pdf")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/* application/pdf"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        mActivity.startActivityForResult(intent, REQUEST_PICK_DOC)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the current slot keeps any path it already
        // had.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == REQUEST_FROM_GALLERY) {
                // A gallery pick returns a content URI that CM resolves to a file path. A camera
                // result leaves captureImagePath as set in captureImage.
                if (requestCode == REQUEST_FROM_GALLERY) {
                    if (data!!.data != null) {
                        captureImagePath = CM.getPathOfSelectedImage(mActivity, data.data!!)
                    }
                }
                // If the gallery URI could not be resolved, or nothing was ever captured, the
                // result is dropped silently.
                if (TextUtils.isEmpty(captureImagePath)) return
                val file = File(captureImagePath)
                if (file.exists()) {
                    val imgUtils = ImageLoadingUtils(mActivity)
                    // Compression runs about 100 ms later on the main thread's Handler; imagePath
                    // then gets the compressed file's path and not the original.
                    Handler().postDelayed(object : Runnable{
                        override fun run() {
                               mImagePath = imgUtils.compressImage(mActivity,
                                   captureImagePath,
                                   ImageLoadingUtils(mActivity)
                               )
                               mImagePath = ImageLoadingUtils(mActivity).compressImage(
                                   mActivity,
                                   captureImagePath,
                                   ImageLoadingUtils(mActivity)
                               )
                              imagePath(mImagePath)
                               val mFile = File(mImagePath)
                               // Only an error message is shown here; imagePath has already been
                               // called with the same path.
                               if (!mFile.exists()) {
                                   CM.showMessageOK(
                                       mActivity,
                                       "",
                                       resources.getString(R.string.msg_file_notexists),
                                       null
                                   )
                               }

                    }},100)

                } else {
                    CM.showMessageOK(
                        mActivity,
                        "",
                        resources.getString(R.string.msg_file_notexists),
                        null
                    )
                }
            }
            else if (requestCode == REQUEST_PICK_DOC){
                // Looks up the document's local path in three steps: the media DATA column, then
                // the URI's own path if the query returned no rows, and finally
                // CM.dumpImageMetaData if the column was missing or held null.
                data ?:return
              var srcPath:String?=null
                val selectedImgUri:Uri = data.data!!
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = activity!!.contentResolver.query(selectedImgUri, filePathColumn, null, null, null)
                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                    srcPath = if (columnIndex >= 0) cursor.getString(columnIndex) else null
                    cursor.close()
                } else {
                    // With no cursor rows, the URI path is used as is; for a content URI this is
                    // the provider's path segment and may not be a real file.
                    srcPath = data.data!!.path
                    cursor?.close()
                }

               if (srcPath == null){
                    var inputUri = data.data
                    srcPath = CM.dumpImageMetaData(activity!!,inputUri!!)
                   // If the metadata lookup gives nothing, the pick is dropped without any
                   // message.
                   if (srcPath.isNullOrEmpty())
                       return
                    srcPath.let {
                        val file = File(it)
                        Log.d("TAG", "FileName " + file.absolutePath)
                        var image:String = file.absolutePath
                        imagePath(image)
                    }

                }else{
                    val file =   File(srcPath)
                    // A file with a known path is copied under the app folder on external storage,
                    // keeping its name, so a later pick with the same name writes over the earlier
                    // copy.
                    var destinationDir =
                        Environment.getExternalStorageDirectory().toString() + File.separator + CV.APP_FOLDER_NAME + File.separator + file.name
                    val destFile = File(destinationDir)
                    try {
                        CM.copyFile(file, destFile)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // If the copy fails, an error is shown and no path is stored for the slot.
                        CM.showMessageOK(mActivity, "", resources.getString(R.string.msg_file_notexists), null)
                        return
                    }
                    Log.d("TAG","FileName"+destFile.absolutePath)
                                var image:String = destFile.absolutePath
                                imagePath(image)

                }
            }
        }
    }
    /**
     * Final step for every source. It rejects files over the limit and otherwise records the path
     * for current_position and sets a new top drawable on that field.
     */
    fun imagePath(path: String) {
        var file = File(path)
        // Integer division rounds down to whole KB: 1,049,599 bytes gives 1024 and passes,
        // 1,049,600 bytes gives 1025 and is rejected. A missing file has length 0, so it passes
        // this check.
        var size = file.length() / 1024
        var bSize = 1024
        // Files above 1024 KB are rejected
        if (size > bSize) {
            Toast.makeText(mActivity, getString(R.string.size_limit_exceeds), Toast.LENGTH_SHORT)
                .show()
            return
        } else {
            // A later result for the same slot overwrites the earlier path. The slot is read now,
            // not when the request started, so it always matches the last field tapped.
            if (current_position==1) {
                this.railwayConcessionCertificate=path
                mBinding.txtRailwayConcessionCertificate.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.calander,0,0)

            }else if (current_position==2){
                  this.disabilityCertificate=path
                  mBinding.txtDisabilityCertificate.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.delete,0,0)

              }else if(current_position==3){
                this.birthProof=path
                mBinding.txtbirthproof.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.address_proof,0,0)

                }
                else if (current_position==4){
                    this.idCard=path
                    mBinding.txtIdCard.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.apply_for_id_card,0,0)

                }else if (current_position==5) {
                  this.address_proof=path
                  mBinding.txtAddressProof.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.apply_for_id_card,0,0)

            } else if (current_position==6) {
                        this.photo=path
                        mBinding.txtUploadPhoto.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.apply_for_id_card,0,0)

                    }

        }
    }
}
