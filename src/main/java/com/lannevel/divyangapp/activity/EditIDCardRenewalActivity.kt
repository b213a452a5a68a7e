/*
 * Lets an applicant edit and resubmit an ID card renewal application, with a hospital choice and
 * six supporting documents. On create, it loads the hospitals for the division id stored in
 * preferences. On success, it parses the applicant from the intent's JSON, fills the hospital
 * spinner and read-only fields, and builds six document rows. Tapping a row stores a 1-based slot
 * in current_position, opens a camera, gallery or file picker, and imagePath adds the resulting
 * local path to that row and to the matching per-type list. Submit validates the form, builds
 * multipart text and file parts, posts them through ApplyForIdViewModel, and on success records a
 * pending status before finishing with RESULT_OK.
 */
package com.lannevel.divyangapp.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.adapter.DivisionListAdapter
import com.lannevel.divyangapp.adapter.DocumentListAdapter
import com.lannevel.divyangapp.adapter.HospitalListAdapter
import com.lannevel.divyangapp.databinding.ActivityEditIdCardRenewalBinding
import com.lannevel.divyangapp.model.ApplicantDetail
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.Division
import com.lannevel.divyangapp.model.Document
import com.lannevel.divyangapp.model.Hospital
import com.lannevel.divyangapp.model.HospitalListResponseModel
import com.lannevel.divyangapp.model.SubmitResponseModel
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import com.lannevel.divyangapp.utils.ImageLoadingUtils
import com.lannevel.divyangapp.viewmodel.ApplyForIdViewModel
import com.lannevel.divyangapp.viewmodel.HospitalListViewModel

import java.io.File
import java.io.IOException
import java.net.URLConnection

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements OnInitListener so the TextToSpeech engine created in onCreate reports back here, and
 * DocumentListAdapter.ItemClick so taps on document rows arrive in listItemClicked.
 */
class EditIDCardRenewalActivity : BaseActivity<ActivityEditIdCardRenewalBinding>(),
    TextToSpeech.OnInitListener, DocumentListAdapter.ItemClick {
    /**
     * Set only by the hospital spinner's selection listener and read when submitting; isValid
     * checks isInitialized first, so submitting before any selection shows a toast instead of
     * throwing.
     */
    lateinit var selectedHospital: Hospital
    private lateinit var mActivity: EditIDCardRenewalActivity
    /**
     * Both view models are assigned in onCreate before any web call and are then accessed with !!.
     */
    private var viewModelHospitalList: HospitalListViewModel? = null
    private var hospitalList: MutableList<Hospital> = mutableListOf()
    /**
     * Assigned only in the success branch of webCallGetHospital; setData and the hospital
     * preselection read it, so they can only run after that branch.
     */
    lateinit var model: ApplicantDetail
    private var applyForIdViewModel: ApplyForIdViewModel? = null
    private var tts: TextToSpeech? = null
    /**
     * 1-based document slot set by listItemClicked to row index + 1 and read by imagePath to pick
     * the row. The initial 0 matches no case in imagePath, so a file returned before any row tap
     * is not added. Example: tapping row 4 (address proof) sets 5, and imagePath then appends to
     * documentList[4] and address_proof.
     */
    var current_position: Int = 0

    /**
     * Per-type lists start empty and receive only paths picked on this screen; the server's
     * existing files live in documentList rows instead. webCallApplyNewCard builds upload parts
     * for a type only when its list here is non-empty.
     */
    var railwayConcessionCertificate = ArrayList<String>()
    var disabilityCertificate = ArrayList<String>()
    var birthProof = ArrayList<String>()
    var idCard = ArrayList<String>()
    var address_proof = ArrayList<String>()
    var photo = ArrayList<String>()

    /**
     * captureImage sets captureImagePath as the camera's output file, and a gallery result
     * replaces it with the resolved path. onActivityResult reads the path from this field, because
     * a camera result given EXTRA_OUTPUT carries no path. mImagePath holds the compressed copy.
     */
    var captureImagePath = ""
    var mImagePath = ""
    /**
     * Request codes tell the results apart in onActivityResult; the two permission codes are
     * passed to EasyPermissions.
     */
    val REQUEST_IMAGE_CAPTURE = 1112
    val REQUEST_FROM_GALLERY = 1114
    val REQUEST_PICK_DOC = 1118
    val REQ_CODE_ASK_PERM_CAMERA = 115
    val REQ_CODE_ASK_PERM_GALLERY = 113

    /**
     * One flag per row. While a flag is false, the next tap on its row asks for confirmation and
     * discards that row's current files. Once the flag is true, later taps open the picker
     * directly and further files are appended.
     */
    private var isReopenDialogRailwayCertificate = false
    private var isReopenDialogDisabilityCertificate = false
    private var isReopenDialogBirthProof = false
    private var isReopenDialogIDCard = false
    private var isReopenDialogAddressProof = false
    private var isReopenDialogUploadPhoto = false
    /**
     * Sent to the server as the isEdit form field; it is set to true only when the stored
     * applicant status equals the pending constant.
     */
    var isEditMode = false

    /**
     * Releases the speech engine that onCreate created; tts is non-null by then because onCreate
     * assigns it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Don't forget to shutdown tts!
        tts!!.shutdown()
    }

    /**
     * Backing list for the disabled division spinner, which only displays the applicant's
     * division.
     */
    private var divisionList: MutableList<Division> = ArrayList()

    /**
     * Wraps the name in a Division with id 0, appends it, and disables the spinner so the value
     * cannot be changed. The adapter also gets the select-division hint string.
     */
    private fun onSetDivisionValue(divisionName: String) {
        var division = Division(0, divisionName)
        divisionList.add(division)
        mBinding.spnDivision.isEnabled = false
        mBinding.spnDivision.isClickable = false
        mBinding.spnDivision.adapter =
            DivisionListAdapter(
                this,
                divisionList,
                getString(R.string.select_division_name)
            )

    }

    /**
     * View models and the TTS engine are created before the layout is bound. Without a connection,
     * only an error message appears and setData is never reached, so the fields and document rows
     * stay empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        viewModelHospitalList = ViewModelProviders.of(this).get(HospitalListViewModel::class.java)
        applyForIdViewModel = ViewModelProviders.of(this).get(ApplyForIdViewModel::class.java)
        tts = TextToSpeech(this, this)
        bindView(R.layout.activity_edit_id_card_renewal)
        initToolBar()

        // Status is read from preferences with default 0 and cast to Int before comparing with the
        // pending constant.
        if ((CM.getSp(mActivity, CV.PREF_APPLICANT_STATUS, 0) as Int) == CV.APPLICANT_STATUS_PENDING)
            isEditMode = true

        if (!CM.isInternetAvailable(mActivity)) {
            CM.showMessageOK(
                mActivity,
                "",
                resources.getString(R.string.msg_network_error),
                null
            )
        } else {
            webCallGetHospital()
        }

    }

    /**
     * Besides setting up the toolbar, this wires the hospital spinner listener and the submit
     * action, because the toolbar's skip text is relabelled as Submit.
     */
    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        mBinding.toolbar.tvTitle.text = getString(R.string.edit_id_card)
        title = ""
        mBinding.toolbar.tvSkip.text = getString(R.string.submit)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        mBinding.toolbar?.toolbar?.setNavigationIcon(R.drawable.back_arrow)


        // Fires for a user pick and also after the programmatic setSelection in
        // webCallGetHospital, which is how the applicant's hospital becomes selectedHospital
        // without a touch.
        mBinding.spnHospital.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>, arg1: View, arg2: Int, arg3: Long) {
                val selectedHospital =
                    mBinding.spnHospital.getSelectedItem() as Hospital
                this@EditIDCardRenewalActivity.selectedHospital = selectedHospital

            }

            override fun onNothingSelected(arg0: AdapterView<*>) {
            }
        }




        // Checks connectivity first, then isValid, which shows its own toast on failure; the
        // upload starts only when both pass.
        mBinding.toolbar.tvSkip.setOnClickListener {
            if (!CM.isInternetAvailable(mActivity)) {
                CM.showMessageOK(
                    mActivity,
                    "",
                    resources.getString(R.string.msg_network_error),
                    null
                )
            } else {
                if(isValid())
                webCallApplyNewCard()
            }
        }
    }

    /**
     * The toolbar up arrow closes the screen through CM.finishActivity, the same as the back
     * button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            CM.finishActivity(mActivity)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the progress dialog and requests hospitals for the division id stored in preferences.
     * The observer dismisses the dialog; when data is null, only the server message is shown and
     * nothing else loads.
     */
    private fun webCallGetHospital() {
        mActivity.showKcsDialog()
        viewModelHospitalList!!.getHospitalList(
            CM.getSp(mActivity, CV.SP_DISIVION_ID, 0) as Int
        )?.observe(this, Observer<DataWrapper<HospitalListResponseModel>> {
            mActivity.dismissKcsDialog()
            if (it.data == null) {
                Toast.makeText(mActivity, it.message, Toast.LENGTH_LONG).show()
            } else {
                // The applicant JSON from the launching intent is parsed only here, after the
                // hospital list arrives, so model is not set when the call fails.
                val data = intent.getStringExtra(CV.INTENT_APPLICANT_DETAIL)
                this@EditIDCardRenewalActivity.model =
                    Gson().fromJson(data, ApplicantDetail::class.java)
                // A placeholder with id 0 goes at index 0, followed by the server hospitals sorted
                // by name. isValid rejects the placeholder by comparing this exact name text, so
                // both strings must stay identical.
                hospitalList.add(Hospital(0, "- Select Hospital -"))
                this@EditIDCardRenewalActivity.hospitalList.addAll(
                    it.data!!.result.hospitals.sortedBy { hospital -> hospital.name }
                )
                mBinding.spnHospital.adapter = HospitalListAdapter(
                    mActivity,
                    this@EditIDCardRenewalActivity.hospitalList,
                    getString(R.string.edit_id_card)
                )
                // For Pre-Selected..
                hospitalList.size.let {
                    for (i in 0 until it) {
                        if (hospitalList[i].id == model.hospitalId) {
                            mBinding.spnHospital.setSelection(i)
                            break
                        }
                    }

                }
                // Runs last because it reads model and builds documentList, which the row taps,
                // validation and submission all depend on.
                setData()
            }
        })
    }

    /**
     * Copies applicant fields into the views. The date is converted from the web service format to
     * the display format here, and webCallApplyNewCard converts it back.
     */
    private fun setData() {
        mBinding.edtAdharNo.setText(model.aadharCard)
        mBinding.edtName.setText(model.name)
        mBinding.edtDOB.setText(
            CM.convertDateFormate(
                CV.WS_DATE_FORMATTE,
                CV.DISPLAY_DATE,
                model.dateOfBirth
            )
        )
        mBinding.edtregDocNo.setText(model.doctorRegdNo)
        mBinding.edtGender.setText(model.gender)
        mBinding.edtDocName.setText(model.doctorName)
        mBinding.edtNatureOfHandicape.setText(model.handicappedNature)
        onSetDivisionValue(model.divisionName)

        // Six rows in fixed order. A row's index in this list is the position listItemClicked
        // receives and the index that imagePath, isValid and webCallApplyNewCard use, so
        // reordering rows breaks all four. Each icon comes from the row's first server file; an
        // empty list passes "" and gets the generic icon.
        documentList = ArrayList<Document>()
        documentList.add(
            Document(
                1,
                getString(R.string.concession_certificate),
                checkTypeOfDoc(model.railwayConcessionCertificate.getOrElse(0) { "" }),
                model.railwayConcessionCertificate
            )
        )
        documentList.add(
            Document(
                2,
                getString(R.string.disability_certificate),
                checkTypeOfDoc(model.disabilityCertificate.getOrElse(0) { "" }),
                model.disabilityCertificate
            )
        )
        documentList.add(
            Document(
                3,
                getString(R.string.birth_proof),
                checkTypeOfDoc(model.birthProof.getOrElse(0) { "" }),
                model.birthProof
            )
        )
        documentList.add(
            Document(
                4,
                getString(R.string.id_card),
                checkTypeOfDoc(model.idCard.getOrElse(0) { "" }),
                model.idCard
            )
        )
        documentList.add(
            Document(
                5,
                getString(R.string.address_proof),
                checkTypeOfDoc(model.addressProof.getOrElse(0) { "" }),
                model.addressProof
            )
        )
        documentList.add(
            Document(
                6,
                getString(R.string.photo),
                checkTypeOfDoc(model.photo.getOrElse(0) { "" }),
                model.photo
            )
        )
        // Passes this activity as the ItemClick listener, so row taps reach listItemClicked.
        mBinding.rvDocList.adapter = DocumentListAdapter(
            this,
            documentList,
            getString(R.string.edit),
            this,
            mActivity,
            true
        )
    }

    /**
     * Back goes through CM.finishActivity, like the toolbar up arrow.
     */
    override fun onBackPressed() {
        CM.finishActivity(mActivity)
    }

    /**
     * Compares the text after the last dot, case-sensitively. "card.jpeg" gets the jpg icon;
     * "card.PDF" or a name without a dot falls through to the generic doc icon.
     */
    private fun checkTypeOfDoc(filename: String): Int {
        return if (filename.substringAfterLast(".", "").equals("pdf")) {
            R.drawable.pdf
        } else if (filename.substringAfterLast(".", "").equals("jpg") || filename.substringAfterLast(".", "")
                .equals("jpeg")
        ) {
            R.drawable.jpg
        } else if (filename.substringAfterLast(".", "").equals("png")) {
            R.drawable.png
        } else {
            R.drawable.doc
        }
    }

    /**
     * Assigned in setData. Each row's fileName list is what the row shows, what isValid checks,
     * and what webCallApplyNewCard uploads.
     */
    private lateinit var documentList: ArrayList<Document>
    /**
     * position is the tapped row index 0–5; current_position is set to position + 1 before any
     * picker opens. Choosing "no" in the confirmation passes a null listener, so the row and its
     * flag stay unchanged.
     */
    override fun listItemClicked(position: Int) {
        current_position = position
        when (position) {
            0 -> {
                if (!isReopenDialogRailwayCertificate) {
                    // On "yes", the type list and the row's file names are cleared, the flag is
                    // set, the row is redrawn empty, and the picker opens.
                    CM.showMessageYesNo(mActivity, "", resources.getString(R.string.reupload_msg),
                        DialogInterface.OnClickListener { di, i ->
                            railwayConcessionCertificate.clear()
                            isReopenDialogRailwayCertificate = true
                            documentList.get(position).fileName.clear()
                            current_position = 1
                            mBinding.rvDocList.adapter!!.notifyItemChanged(position)
                            dialogImageForCameraGallery()
                        },
                        null
                    )
                } else {
                    current_position = 1
                    dialogImageForCameraGallery()
                }
            }
            1 -> {
                if (!isReopenDialogDisabilityCertificate) {
                    CM.showMessageYesNo(mActivity, "", resources.getString(R.string.reupload_msg),
                        DialogInterface.OnClickListener { di, i ->
                            disabilityCertificate.clear()
                            isReopenDialogDisabilityCertificate = true
                            documentList.get(position).fileName.clear()
                            current_position = 2
                            mBinding.rvDocList.adapter!!.notifyItemChanged(position)
                            dialogImageForCameraGallery()
                        },
                        null
                    )
                } else {
                    current_position = 2
                    dialogImageForCameraGallery()
                }
            }
            // The birth proof, ID card and address proof rows first show a dialog of proof kinds;
            // every option there leads to the same picker.
            2 -> {
                if (!isReopenDialogBirthProof) {
                    CM.showMessageYesNo(mActivity, "", resources.getString(R.string.reupload_msg),
                        DialogInterface.OnClickListener { di, i ->
                            birthProof.clear()
                            isReopenDialogBirthProof = true
                            documentList.get(position).fileName.clear()
                            current_position = 3
                            mBinding.rvDocList.adapter!!.notifyItemChanged(position)
                            dialogForBirthProof()
                        },
                        null
                    )
                } else {
                    current_position = 3
                    dialogForBirthProof()
                }
            }
            3 -> {
                if (!isReopenDialogIDCard) {
                    CM.showMessageYesNo(mActivity, "", resources.getString(R.string.reupload_msg),
                        DialogInterface.OnClickListener { di, i ->
                            idCard.clear()
                            isReopenDialogIDCard = true
                            documentList.get(position).fileName.clear()
                            current_position = 4
                            mBinding.rvDocList.adapter!!.notifyItemChanged(position)
                            dialogForIDProof()
                        },
                        null
                    )
                } else {
                    current_position = 4
                    dialogForIDProof()
                }
            }
            4 -> {
                if (!isReopenDialogAddressProof) {
                    CM.showMessageYesNo(mActivity, "", resources.getString(R.string.reupload_msg),
                        DialogInterface.OnClickListener { di, i ->
                            address_proof.clear()
                            isReopenDialogAddressProof = true
                            documentList.get(position).fileName.clear()
                            current_position = 5
                            mBinding.rvDocList.adapter!!.notifyItemChanged(position)
                            dialogForAddressProof()
                        },
                        null
                    )
                } else {
                    current_position = 5
                    dialogForAddressProof()
                }
            }
            5 -> {
                if (!isReopenDialogUploadPhoto) {
                    CM.showMessageYesNo(mActivity, "", resources.getString(R.string.reupload_msg),
                        DialogInterface.OnClickListener { di, i ->
                            isReopenDialogUploadPhoto = true
                            documentList.get(position).fileName.clear()
                            current_position = 6
                            mBinding.rvDocList.adapter!!.notifyItemChanged(position)
                            dialogImageForCameraGallery()
                        },
                        null
                    )
                } else {
                    current_position = 6
                    dialogImageForCameraGallery()
                }

            }
        }

    }

    /**
     * Offers camera, gallery or document. Each option checks its permission through BaseActivity
     * helpers or requests it instead; the gallery and document options share
     * REQ_CODE_ASK_PERM_GALLERY. Nothing here reopens the picker after a grant, so the user has to
     * choose the option again.
     */
    private fun dialogImageForCameraGallery() {
        var myPhoto = getString(R.string.capturePhoto)
        var choosePhoto = getString(R.string.choosePhoto)
        var chooseDoc = getString(R.string.chooseDoc)
        var options = arrayOf(myPhoto, choosePhoto, chooseDoc)
        val alertBuilder: AlertDialog.Builder =
            AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
        alertBuilder.setItems(
            options
        ) { dialog, which ->
            if (which == 0) {
                if (mActivity.hasCameraPermission()) {
                    captureImage()
                } else {
                    EasyPermissions.requestPermissions(
                        mActivity,
                        getString(R.string.permission_for_useapp),
                        REQ_CODE_ASK_PERM_CAMERA,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            } else if (which == 1) {
                if (mActivity.hasStoragePermission()) {
                    openGallery()
                } else {
                    EasyPermissions.requestPermissions(
                        mActivity,
                        getString(R.string.permission_for_useapp),
                        REQ_CODE_ASK_PERM_GALLERY,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            } else if (which == 2) {
                if (mActivity.hasStoragePermission()) {
                    pickDocFile()
                } else {
                    EasyPermissions.requestPermissions(
                        mActivity,
                        getString(R.string.permission_for_useapp),
                        REQ_CODE_ASK_PERM_GALLERY,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
        alertBuilder.setPositiveButton(
            getString(R.string.common_cancel)
        ) { dialog, which ->
            dialog.dismiss()
        }
        alertBuilder.show()
    }

    /**
     * Builds a new output path, exposes it through a FileProvider URI whose authority must match a
     * provider declared in the manifest, and grants read/write on that URI to every app that can
     * handle the capture intent, because the camera app writes into it. The result returns under
     * REQUEST_IMAGE_CAPTURE.
     */
    fun captureImage() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureImagePath = CM.getImageFileName("cap")
        val photoURI = FileProvider.getUriForFile(
            mActivity, "com.railsaarthi.divyangapp.provider",
            File(captureImagePath)
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        val resInfoList = mActivity.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            mActivity.grantUriPermission(
                packageName,
                photoURI,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        mActivity.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }

    /**
     * Starts the gallery only when some activity resolves the pick intent, since starting an
     * unresolvable intent throws ActivityNotFoundException; otherwise a toast is shown.
     */
    private fun openGallery() {
        val packageManager: PackageManager = mActivity.packageManager
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val activities = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        val isIntentSafe: Boolean = activities.size > 0
        if (isIntentSafe) {
            mActivity.startActivityForResult(intent, REQUEST_FROM_GALLERY)
        } else {
            Toast.makeText(mActivity, getString(R.string.msg_notfind_intent), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and EXTRA_MIME_TYPES limits the choice to images
     * and PDFs; the result is handled by the REQUEST_PICK_DOC branch.
     */
    private fun pickDocFile() {
        val mimeTypes = arrayOf("image/*", "application/pdf")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/* application/pdf";
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        mActivity.startActivityForResult(intent, REQUEST_PICK_DOC)
    }

    /**
     * Inflates the birth proof choices. Each option dismisses the dialog and opens the common
     * picker; which option was tapped is not recorded, and current_position was already set by
     * listItemClicked.
     */
    private fun dialogForBirthProof() {
        val view = layoutInflater.inflate(R.layout.dialog_birth_proof, null)
        val tvBirthCertificate =
            view.findViewById<View>(R.id.tvBirthCertificate) as AppCompatTextView
        val tvScoolLeaving = view.findViewById<View>(R.id.tvScoolLeaving) as AppCompatTextView
        val tvOtherDoc = view.findViewById<View>(R.id.tvOtherDoc) as AppCompatTextView
        val alertBuilder: AlertDialog.Builder =
            AlertDialog.Builder(mActivity, R.style.AlertDialogThemeFont)
        alertBuilder.setView(view)
        alertBuilder.setNegativeButton("CANCEL") { dialog, which ->
            dialog.dismiss()
        }
        val dialog: AlertDialog = alertBuilder.create()
        dialog.show()

        tvOtherDoc.setOnClickListener {
            dialog.dismiss()
            dialogImageForCameraGallery()
        }

        tvBirthCertificate.setOnClickListener {
            dialog.dismiss()
            dialogImageForCameraGallery()
        }

        tvScoolLeaving.setOnClickListener {
            dialog.dismiss()
            dialogImageForCameraGallery()
        }

    }

    /**
     * Same pattern as the birth proof dialog, with four ID document options that all lead to the
     * common picker.
     */
    private fun dialogForIDProof() {
        val view = layoutInflater.inflate(R.layout.dialog_id_proof, null)
        val tvElectionCard = view.findViewById<View>(R.id.tvElectionCard) as AppCompatTextView
        val tvAdharCard = view.findViewById<View>(R.id.tvAdharCard) as AppCompatTextView
        val tvPanCard = view.findViewById<View>(R.id.tvPanCard) as AppCompatTextView
        val tvOtherDoc = view.findViewById<View>(R.id.tvOtherDoc) as AppCompatTextView
        val alertBuilder: AlertDialog.Builder =
            AlertDialog.Builder(mActivity, R.style.AlertDialogThemeFont)
        alertBuilder.setView(view)
        alertBuilder.setNegativeButton("CANCEL") { dialog, which ->
            dialog.dismiss()
        }
        val dialog: AlertDialog = alertBuilder.create()
        dialog.show()

        tvOtherDoc.setOnClickListener {
            dialog.dismiss()
            dialogImageForCameraGallery()
        }

        tvElectionCard.setOnClickListener {
            dialog.dismiss()
            dialogImageForCameraGallery()
        }

        tvAdharCard.setOnClickListener {
            dialog.dismiss()
            dialogImageForCameraGallery()
        }

        tvPanCard.setOnClickListener {
            dialog.dismiss()
            dialogImageForCameraGallery()
        }

    }

    /**
     * Same pattern with four address proof options, each dismissing the dialog and opening the
     * common picker.
     */
    private fun dialogForAddressProof() {
        val view = layoutInflater.inflate(R.layout.dialog_address_proof, null)
        val tvElectionCard = view.findViewById<View>(R.id.tvElectionCard) as AppCompatTextView
        val tvAdharCard = view.findViewById<View>(R.id.tvAdharCard) as AppCompatTextView
        val tvLicence = view.findViewById<View>(R.id.tvLicence) as AppCompatTextView
        val tvOtherDoc = view.findViewById<View>(R.id.tvOtherDoc) as AppCompatTextView
        val alertBuilder: AlertDialog.Builder =
            AlertDialog.Builder(mActivity, R.style.AlertDialogThemeFont)
        alertBuilder.setView(view)
        alertBuilder.setNegativeButton("CANCEL") { dialog, which ->
            dialog.dismiss()
        }
        val dialog: AlertDialog = alertBuilder.create()
        dialog.show()

        tvOtherDoc.setOnClickListener {
            dialog.dismiss()
            dialogImageForCameraGallery()
        }

        tvElectionCard.setOnClickListener {
            dialog.dismiss()
            dialogImageForCameraGallery()
        }

        tvAdharCard.setOnClickListener {
            dialog.dismiss()
            dialogImageForCameraGallery()
        }

        tvLicence.setOnClickListener {
            dialog.dismiss()
            dialogImageForCameraGallery()
        }

    }

    /**
     * Only RESULT_OK results are handled. Camera and gallery results share one path-based flow;
     * document picks resolve a file path through MediaStore, or copy the file first, before
     * reaching imagePath.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
            if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == REQUEST_FROM_GALLERY) {
                // For the gallery, CM resolves the content URI to a file path, which overwrites
                // captureImagePath; the camera result relies on the path set in captureImage.
                if (requestCode == REQUEST_FROM_GALLERY) {
                    if (data!!.data != null) {
                        captureImagePath =
                            CM.getPathOfSelectedImage(mActivity, data!!.data!!)
                    }
                }
                // An empty path returns silently, and a path whose file is missing shows the
                // not-exists message instead of continuing.
                if (TextUtils.isEmpty(captureImagePath)) return
                if (!File(captureImagePath).exists()) {
                    CM.showMessageOK(mActivity, "", resources.getString(R.string.msg_file_notexists), null)
                    return
                }
                val imgUtils = ImageLoadingUtils(mActivity)
                // After a 100 ms delay on the main thread, the image is compressed and the
                // compressed path is handed to imagePath for the row in current_position.
                Handler().postDelayed({
                    mImagePath = imgUtils.compressImage(
                        mActivity,
                        captureImagePath,
                        ImageLoadingUtils(mActivity)
                    )
                    mImagePath = ImageLoadingUtils(mActivity).compressImage(
                        mActivity,
                        captureImagePath,
                        ImageLoadingUtils(mActivity)
                    )
                    imagePath(mImagePath)
                    if (!File(mImagePath).exists()) {
                        CM.showMessageOK(
                            mActivity,
                            "",
                            resources.getString(R.string.msg_file_notexists),
                            null
                        )
                        return@postDelayed
                    }
                }, 100)
            } else if (requestCode == REQUEST_PICK_DOC) {
                // The provider is first asked for the MediaStore DATA column. A missing column
                // (index -1) yields null; an empty or null cursor falls back to the URI's own
                // path.
                if (data == null) {
                    return
                }
                var selectedFilePath: String?
                val selectedUri = data!!.data
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                val cursor =
                    mActivity.contentResolver.query(selectedUri!!, projection, null, null, null)
                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    selectedFilePath = cursor.getColumnIndex(projection[0]).let { if (it >= 0) cursor.getString(it) else null }
                    cursor.close()
                } else {
                    selectedFilePath = data.getData()!!.path
                    cursor?.close()
                }
                var futureFile: File? = null
                // Without a file path, the name returned by CM.dumpImageMetaData is used as the
                // file. Non-image names are added unchanged, while images are compressed after the
                // same 100 ms delay.
                if (selectedFilePath == null) {
                    val fileName = CM.dumpImageMetaData(mActivity, data.getData()!!)
                    if (fileName != null && fileName.isNotEmpty()) {
                        futureFile = File(fileName);
                        Log.d("TAG", "FileName " + futureFile.getAbsolutePath() + isImageFile(futureFile.getAbsolutePath()))
                        var newFile: String = ""
                        if (!isImageFile(futureFile.getAbsolutePath())) {
                            newFile = futureFile.getAbsolutePath()
                            imagePath(newFile)
                        } else {
                            val imgUtils = ImageLoadingUtils(mActivity)
                            Handler().postDelayed({
                                newFile = imgUtils.compressImage(
                                    mActivity,
                                    futureFile!!.absolutePath,
                                    ImageLoadingUtils(mActivity)
                                )
                                newFile = ImageLoadingUtils(mActivity).compressImage(
                                    mActivity,
                                    futureFile!!.absolutePath,
                                    ImageLoadingUtils(mActivity)
                                )
                                imagePath(newFile)
                                if (!File(newFile).exists()) {
                                    CM.showMessageOK(
                                        mActivity,
                                        "",
                                        resources.getString(R.string.msg_file_notexists),
                                        null
                                    )
                                    return@postDelayed
                                }
                            }, 100)
                        }
                    }
                } else {
                    // With a path, the file is copied into the app folder on external storage
                    // under the same name, and the copy is used from then on; a failed copy shows
                    // the not-exists message and stops.
                    futureFile = File(selectedFilePath)
                    val dest =
                        Environment.getExternalStorageDirectory().toString() + File.separator + CV.APP_FOLDER_NAME + File.separator + futureFile.name
                    val destFile = File(dest)
                    try {
                        CM.copyFile(futureFile, destFile)


                    } catch (e: IOException) {
                        e.printStackTrace()
                        CM.showMessageOK(mActivity, "", resources.getString(R.string.msg_file_notexists), null)
                        return
                    }
                    val destPath = destFile.absolutePath
                    Log.d("TAG", "FileName" + destPath + isImageFile(destPath))
                    var newFile: String
                    // Decided by file name: PDFs and other non-images are added as they are, and
                    // images are compressed first.
                    if (!isImageFile(destPath)) {
                        imagePath(destPath)
                    } else {
                        newFile = ""
                        val imgUtils = ImageLoadingUtils(mActivity)
                        Handler().postDelayed({
                            newFile = imgUtils.compressImage(
                                mActivity,
                                destPath,
                                ImageLoadingUtils(mActivity)
                            )
                            newFile = ImageLoadingUtils(mActivity).compressImage(
                                mActivity,
                                destPath,
                                ImageLoadingUtils(mActivity)
                            )
                            imagePath(newFile)
                            if (!File(newFile).exists()) {
                                CM.showMessageOK(
                                    mActivity,
                                    "",
                                    resources.getString(R.string.msg_file_notexists),
                                    null
                                )
                                return@postDelayed
                            }
                        }, 100)
                    }
                }


            }
    }

    /**
     * Speaks the view's tag text, so views that call this need a tag set in the layout.
     */
    fun speakNow(view: View) {
        speakNow(view.getTag().toString())
    }

    /**
     * QUEUE_FLUSH drops anything still queued or being spoken before saying the new text.
     */
    fun speakNow(str: String) {
        tts!!.speak(str, TextToSpeech.QUEUE_FLUSH, null)
    }

    /**
     * The engine's init status is not checked here.
     */
    override fun onInit(status: Int) {
    }

    /**
     * Maps slots 1–6 to rows 0–5. Each path goes into the row's list, which drives display and
     * validation, and into the type list, which enables upload of that type; then only that row is
     * redrawn. Any other slot value is ignored.
     */
    private fun imagePath(newFile: String) {
        when (current_position) {
            1 -> {
                documentList.get(0).fileName.add(newFile)
                railwayConcessionCertificate.add(newFile)
                mBinding.rvDocList.adapter!!.notifyItemChanged(0)

            }
            2 -> {
                documentList.get(1).fileName.add(newFile)
                disabilityCertificate.add(newFile)
                mBinding.rvDocList.adapter!!.notifyItemChanged(1)
            }
            3 -> {
                documentList.get(2).fileName.add(newFile)
                birthProof.add(newFile)
                mBinding.rvDocList.adapter!!.notifyItemChanged(2)
            }
            4 -> {
                documentList.get(3).fileName.add(newFile)
                idCard.add(newFile)
                mBinding.rvDocList.adapter!!.notifyItemChanged(3)
            }
            5 -> {
                documentList.get(4).fileName.add(newFile)
                address_proof.add(newFile)
                mBinding.rvDocList.adapter!!.notifyItemChanged(4)
            }
            6 -> {
                documentList.get(5).fileName.add(newFile)
                photo.add(newFile)
                mBinding.rvDocList.adapter!!.notifyItemChanged(5)
            }
        }
    }

    /**
     * Decides by file name only, through the JDK's extension table. A name ending in .png maps to
     * image/png and returns true; .pdf or a name without an extension returns false.
     */
    private fun isImageFile(path: String): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }

    /**
     * Built in webCallApplyNewCard only for types with new files. They are not reset there, so a
     * type without new files passes null unless an earlier submit on this screen built its parts.
     */
    private var bodyRailwayConcessionCertificate: ArrayList<MultipartBody.Part>? = null
    private var bodyDisabilityCertificate: ArrayList<MultipartBody.Part>? = null
    private var bodyBirthProof: ArrayList<MultipartBody.Part>? = null
    private var bodyIDProof: ArrayList<MultipartBody.Part>? = null
    private var bodyAddressProof: ArrayList<MultipartBody.Part>? = null
    private var bodyPhoto: ArrayList<MultipartBody.Part>? = null

    /**
     * Every text value is wrapped as a RequestBody typed multipart/form-data; isEdit sends the
     * Boolean as the text "true" or "false".
     */
    private fun webCallApplyNewCard() {
        val isEdit =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), isEditMode.toString())
        val mobile = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            CM.getSp(mActivity, CV.SP_MOBILE_NO, "").toString()
        )
        val name =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mBinding.edtName.text.toString())
        // Converts the displayed date back to the web service format, reversing the conversion in
        // setData.
        val dob = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            CM.convertDateFormate(
                CV.DISPLAY_DATE,
                CV.WS_DATE_FORMATTE,
                mBinding.edtDOB.text.toString()
            )
        )
        val applicationReqType =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), CV.APPLICATION_REQ_TYPE_RENEW.toString())
        val gender =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mBinding.edtGender.text.toString())
        val aadhar =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mBinding.edtAdharNo.text.toString())
        // isValid has already ensured selectedHospital is initialized and is not the placeholder.
        val hospitalId =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), selectedHospital.id.toString())
        val hospitalName =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), selectedHospital.name)
        val docName =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mBinding.edtDocName.text.toString())
        val docRegdNo =
            RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                mBinding.edtregDocNo.text.toString()
            )
        val natOfHandicap =
            RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                mBinding.edtNatureOfHandicape.text.toString()
            )

        // Parts for a type are built only when its local list has entries, that is, after a
        // reupload for that row. Every path in the row's fileName list then becomes a part under
        // the same field name, with the file's last path segment as the name. Example: two picked
        // files produce two "railwayConcessionCertificate" parts.
        if (railwayConcessionCertificate.size > 0) {
            bodyRailwayConcessionCertificate = ArrayList()
            for (i in 0..(documentList.get(0).fileName.size) - 1) {
                val photoimgFile: File = File(documentList.get(0).fileName.get(i))
                val requestFrontFile =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), photoimgFile)
                bodyRailwayConcessionCertificate!!.add(
                    MultipartBody.Part.createFormData(
                        "railwayConcessionCertificate",
                        photoimgFile.name,
                        requestFrontFile
                    )
                )
            }
        }
        if (disabilityCertificate.size > 0) {
            bodyDisabilityCertificate = ArrayList()
            for (i in 0..(documentList.get(1).fileName.size) - 1) {
                val photoimgFile: File = File(documentList.get(1).fileName.get(i))
                val requestFrontFile =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), photoimgFile)
                bodyDisabilityCertificate!!.add(
                    MultipartBody.Part.createFormData(
                        "disabilityCertificate",
                        photoimgFile.name,
                        requestFrontFile
                    )
                )
            }
        }

        if (birthProof.size > 0) {
            bodyBirthProof = ArrayList()
            for (i in 0..(documentList.get(2).fileName.size) - 1) {
                val photoimgFile: File = File(documentList.get(2).fileName.get(i))
                val requestFrontFile =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), photoimgFile)
                bodyBirthProof!!.add(
                    MultipartBody.Part.createFormData(
                        "birthProof",
                        photoimgFile.name,
                        requestFrontFile
                    )
                )
            }
        }
        if (idCard.size > 0) {
            bodyIDProof = ArrayList()
            for (i in 0..(documentList.get(3).fileName.size - 1)) {
                val photoimgFile: File = File(documentList.get(3).fileName.get(i))
                val requestFrontFile =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), photoimgFile)
                bodyIDProof!!.add(
                    MultipartBody.Part.createFormData(
                        "idCard",
                        photoimgFile.name,
                        requestFrontFile
                    )
                )
            }

        }
        if (address_proof.size > 0) {
            bodyAddressProof = ArrayList()
            for (i in 0..(documentList.get(4).fileName.size) - 1) {
                val photoimgFile: File = File(documentList.get(4).fileName.get(i))
                val requestFrontFile =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), photoimgFile)
                bodyAddressProof!!.add(
                    MultipartBody.Part.createFormData(
                        "addressProof",
                        photoimgFile.name,
                        requestFrontFile
                    )
                )

            }
        }
        if (photo.size > 0) {
            bodyPhoto = ArrayList()
            for (i in 0..(documentList.get(5).fileName.size) - 1) {
                val photoimgFile: File = File(documentList.get(5).fileName.get(i))
                val requestFrontFile =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), photoimgFile)
                bodyPhoto!!.add(
                    MultipartBody.Part.createFormData(
                        "photo",
                        photoimgFile.name,
                        requestFrontFile
                    )
                )
            }
        }

        // The observer dismisses progress and shows the server message when data is null. On
        // success, it saves the pending status and the returned request id in preferences, toasts
        // the message, and finishes with RESULT_OK.
        mActivity.showKcsDialog()
        applyForIdViewModel!!.applyForNewIdCard(
            isEdit,
            mobile,
            name,
            dob,
            applicationReqType,
            gender,
            aadhar,
            hospitalId,
            hospitalName,
            docName,
            docRegdNo,
            natOfHandicap,
            bodyRailwayConcessionCertificate,
            bodyDisabilityCertificate,
            bodyBirthProof,
            bodyIDProof,
            bodyAddressProof,
            bodyPhoto
        )?.observe(this, Observer<DataWrapper<SubmitResponseModel>> {
            mActivity.dismissKcsDialog()
            if (it.data == null) {
                Toast.makeText(mActivity, it.message, Toast.LENGTH_LONG).show()
            } else {
                // Saving pending here means the next opening of this screen sets isEditMode to
                // true.
                CM.setSp(
                    mActivity,
                    CV.PREF_APPLICANT_STATUS,
                    CV.APPLICANT_STATUS_PENDING
                )
                CM.setSp(
                    mActivity,
                    CV.PREF_APPLICANT_ID,
                    it.data!!.result.appRequestStatusId
                )
                Toast.makeText(
                    mActivity,
                    it.data!!.message,
                    Toast.LENGTH_LONG
                ).show()

                CM.finishActivityWithResultOk(mActivity)
            }
        })
    }

    /**
     * Checks run in order and stop at the first failure with its toast: hospital, doctor name,
     * registration number, nature of disability, then rows 0–5 non-empty. Rows that still hold
     * server files pass without a reupload.
     */
    fun isValid(): Boolean {
        if (!::selectedHospital.isInitialized || selectedHospital.name == "- Select Hospital -") {
            Toast.makeText(mActivity,getString(R.string.please_select_hospital),Toast.LENGTH_SHORT).show()
            return false
        } else if(mBinding.edtDocName.text.toString().isEmpty()){
            Toast.makeText(mActivity,getString(R.string.please_enter_doc_name),Toast.LENGTH_SHORT).show()
            return false
        } else if(mBinding.edtregDocNo.text.toString().isEmpty()){
            Toast.makeText(mActivity,getString(R.string.please_enter_reg_no_of_doc),Toast.LENGTH_SHORT).show()
            return false
        }else if(mBinding.edtNatureOfHandicape.text.toString().isEmpty()){
            Toast.makeText(mActivity,getString(R.string.please_enter_nature_of_handicape),Toast.LENGTH_SHORT).show()
            return false
        }else if(documentList.get(0).fileName.size<=0){
            Toast.makeText(mActivity,getString(R.string.please_upload_railway_concession_certificate),Toast.LENGTH_SHORT).show()
            return false
        }
        else if(documentList.get(1).fileName.size<=0){
            Toast.makeText(mActivity,getString(R.string.please_upload_disability_certificate),Toast.LENGTH_SHORT).show()
            return false
        }
        else if(documentList.get(2).fileName.size<=0){
            Toast.makeText(mActivity,getString(R.string.please_upload_birth_proof),Toast.LENGTH_SHORT).show()
            return false
        }
        else if(documentList.get(3).fileName.size<=0){
            Toast.makeText(mActivity,getString(R.string.please_upload_id_card),Toast.LENGTH_SHORT).show()
            return false
        }
        else if(documentList.get(4).fileName.size<=0){
            Toast.makeText(mActivity,getString(R.string.please_upload_address_proof),Toast.LENGTH_SHORT).show()
            return false
        }
        else if(documentList.get(5).fileName.size<=0){
            Toast.makeText(mActivity,getString(R.string.please_upload_photo),Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Empty, so a granted permission does not reopen the picker; the user picks the option again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * Also empty; nothing runs here after permissions are granted.
     */
    override fun onRequestGranted(requestCode: Int, perms: MutableList<String>) {

    }


}
