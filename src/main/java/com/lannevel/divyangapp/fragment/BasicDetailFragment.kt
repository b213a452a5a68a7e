/*
 * Runs the basic-detail step of ApplyNewCardActivity: it fills a gender spinner from a fixed list,
 * fills a hospital spinner from HospitalListViewModel, and lets the user pick a date of birth no
 * later than today. A photo comes either from a camera app writing to a FileProvider URI or from a
 * gallery pick. Both routes end in onActivityResult, which resolves a file path into
 * captureImagePath, compresses it and shows it in profileUserPhoto. initView sets mActivity and
 * reads mBinding, so it must run after onCreateView and before the other methods. Permission
 * requests are made on the host activity, so their results go to that activity, not to this
 * fragment.
 */
package com.lannevel.divyangapp.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.app.AlertDialog
import android.app.DatePickerDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.activity.ApplyNewCardActivity
import com.lannevel.divyangapp.adapter.GenderListAdapter
import com.lannevel.divyangapp.adapter.HospitalListAdapter
import com.lannevel.divyangapp.databinding.FragmentBasicDetailBinding
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.Hospital
import com.lannevel.divyangapp.model.HospitalListResponseModel
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import com.lannevel.divyangapp.utils.ImageLoadingUtils
import com.lannevel.divyangapp.viewmodel.HospitalListViewModel
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.util.Calendar

class BasicDetailFragment : BaseFragment() {

    private lateinit var mBinding: FragmentBasicDetailBinding
    lateinit var mActivity: ApplyNewCardActivity
    /**
     * Path of the photo being handled: set before the camera starts so the result can find the
     * file, and replaced by a gallery pick.
     */
    var captureImagePath = ""

    private var viewModelHospitalList: HospitalListViewModel? = null
    /**
     * After a successful load, index 0 holds the placeholder hospital with id 0 and the server's
     * hospitals follow.
     */
    private var hospitalList = mutableListOf<Hospital>()
    private var genderList = mutableListOf<String>()

    /**
     * Path of the compressed copy shown in profileUserPhoto; it stays empty until an image has
     * been processed.
     */
    var mImagePath = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_detail, container, false)
        return mBinding.root
    }

    override fun initView(
        view: View,
        savedInstances: Bundle?
    ) {
        // The cast throws if the fragment is hosted by any other activity.
        mActivity = activity as ApplyNewCardActivity

        // For Hospital list from webservice
        viewModelHospitalList = ViewModelProviders.of(this).get(HospitalListViewModel::class.java)

        mBinding.tvTakePhoto.setOnClickListener {
            DialogImageForCameraGallery()
        }

        // With no connection only an error is shown; the hospital spinner stays empty and nothing
        // here retries.
        if (!CM.isInternetAvailable(mActivity)) {
            CM.showMessageOK(mActivity, "", resources.getString(R.string.msg_network_error), null)
        } else {
            webCallGetHospital()
        }

        // Clearing first keeps a repeated initView from duplicating entries; index 0 is the
        // "Select Gender" placeholder.
        genderList.clear()
        genderList.add("Select Gender")
        genderList.add("Male")
        genderList.add("Female")
        genderList.add("Prefer not to disclose")
        val adapter2 = GenderListAdapter(mActivity, genderList)
        mBinding.spnGender.adapter = adapter2

        mBinding.ivCalander.setOnClickListener {
            showCalendar()
        }
    }

    private fun showCalendar() {
        val calendar = Calendar.getInstance()
        val mYear = calendar[Calendar.YEAR]
        val mMonth = calendar[Calendar.MONTH]
        val mDay = calendar[Calendar.DAY_OF_MONTH]

        // DatePicker months are zero-based, so one is added and single digits are zero-padded: 5
        // March 2001 gives day 5 and monthOfYear 2, so the text is "05-03-2001".
        val datePickerDialog = DatePickerDialog(mActivity, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> mBinding.edtDOB.setText("" + (if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth) + "-" + (if (monthOfYear + 1 < 10) "0" + (monthOfYear + 1) else monthOfYear + 1) + "-" + year) }, mYear, mMonth, mDay)
        // Blocks dates of birth in the future.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }


    //----------------------------------------
    //For Multiple Camera and Gallery
    //----------------------------------------
    fun DialogImageForCameraGallery() {
        val items = arrayOf<CharSequence>(getString(R.string.capturePhoto), getString(R.string.choosePhoto))

        val builder = AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)

        builder.setItems(items, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                // The which values follow the order of items: 0 is capture and 1 is choose.
                if (which == 0) {
                    if (mActivity.hasCameraPermission()) {
                        captureImage()
                    } else {
                        // The request code tells the activity which action to resume once
                        // permission is granted; the camera is not launched from here.
                        EasyPermissions.requestPermissions(mActivity, getString(R.string.permission_for_useapp),
                                mActivity.REQ_CODE_ASK_PERM_CAMERA, Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                } else if (which == 1) {
                    if (mActivity.hasStoragePermission()) {
                        openGallery()
                    } else {
                        EasyPermissions.requestPermissions(mActivity, getString(R.string.permission_for_useapp),
                                mActivity.REQ_CODE_ASK_PERM_GALLERY, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
        })

        builder.setPositiveButton(getString(R.string.common_cancel), object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    val REQUEST_IMAGE_CAPTURE = 1112

    fun captureImage() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera writes to this path through EXTRA_OUTPUT, so the result intent carries no
        // image data for this route.
        captureImagePath = CM.getImageFileName("cap")
        // The authority must match a FileProvider that the app declares, or getUriForFile fails.
        val photoURI = FileProvider.getUriForFile(mActivity, "com.railsaarthi.divyangapp.provider", File(captureImagePath))

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        val resInfoList = mActivity.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Gives every app that can handle the intent read and write access to the URI, so
        // whichever camera the user picks can write the file.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            mActivity.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Started through the activity, so the result reaches ApplyNewCardActivity with code 1112
        // first.
        mActivity.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }


    val REQUEST_FROM_GALLERY = 1114

    fun openGallery() {
        val packageManager = mActivity.packageManager
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Checking first avoids the ActivityNotFoundException that startActivityForResult throws
        // when no gallery app exists; a toast is shown instead.
        if (activities.size > 0) {
            mActivity.startActivityForResult(intent, REQUEST_FROM_GALLERY)
        } else {
            Toast.makeText(mActivity, getString(R.string.msg_notfind_intent), Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and any earlier photo stays.
        if (resultCode != RESULT_OK) {
            return
        }

        var imageUri: Uri?
        if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == REQUEST_FROM_GALLERY) {
            // A gallery pick returns a content URI, which is turned into a file path so both
            // routes continue through captureImagePath.
            if (requestCode == REQUEST_FROM_GALLERY) {
                if (data!!.data != null) {
                    imageUri = data.data!!
                    captureImagePath = CM.getPathOfSelectedImage(mActivity, imageUri)
                }
            }
            // An empty path ends processing without any message.
            if (TextUtils.isEmpty(captureImagePath)) {
                return
            }
            val imageFile = File(captureImagePath)
            if (!imageFile.exists()) {
                CM.showMessageOK(mActivity, "", resources.getString(R.string.msg_file_notexists), null)
                return
            }

            val imgUtils = ImageLoadingUtils(mActivity)

            // The work runs 100 ms later on the thread that made this Handler, which is the main
            // thread here, so compression blocks the UI while it runs.
            Handler().postDelayed({
                mImagePath = imgUtils.compressImage(mActivity, captureImagePath, ImageLoadingUtils(mActivity))
                val utils = ImageLoadingUtils(mActivity)
                mImagePath = utils.compressImage(mActivity, captureImagePath, ImageLoadingUtils(mActivity))
                // Shows the compressed file, not the original capture.
                mBinding.profileUserPhoto.setImageBitmap(utils.decodeBitmapFromPath(mImagePath))
                // The image view is updated before this check, so a missing file still reaches
                // decodeBitmapFromPath first.
                if (!File(mImagePath).exists()) {
                    CM.showMessageOK(mActivity, "", resources.getString(R.string.msg_file_notexists), null)
                }
            }, 100)
        }
    }

            private fun webCallGetHospital() {
        mActivity.showKcsDialog()
        // The division id saved under CV.SP_DISIVION_ID (default 0) picks which hospitals are
        // requested; the as Int cast throws if the stored value is not an Int.
        val getHospitalList = viewModelHospitalList!!.getHospitalList(CM.getSp(mActivity, CV.SP_DISIVION_ID, 0) as Int)
        // Observing with the fragment as lifecycle owner stops updates once the fragment is
        // destroyed.
        getHospitalList?.observe(this, Observer<DataWrapper<HospitalListResponseModel>> { dataWrapper ->
            mActivity.dismissKcsDialog()

            // Null data marks a failed call: its message is toasted and the spinner keeps its
            // previous adapter.
            if (dataWrapper!!.data == null) {
                Toast.makeText(mActivity, dataWrapper.message, Toast.LENGTH_LONG).show()
            } else {
                // set Adapter
                val hospitalData = Hospital(0,"- Select Hospital -")
                // Clearing first keeps a repeated load from stacking a second placeholder and
                // duplicate hospitals.
                hospitalList.clear()
                hospitalList.add(hospitalData)
                hospitalList.addAll(dataWrapper.data!!.result.hospitals)

                val adapter2 = HospitalListAdapter(mActivity, hospitalList,"")
                mBinding.spnHospital.adapter = adapter2
            }
        })
    }
}
