/*
 * Runs a two-step application form for a new card: a basic-details panel (name, date of birth,
 * gender, a 12-character number, hospital, doctor, nature of handicap) and a document panel with
 * six slots, all sent as one multipart request. On create it requests hospitals, and only after
 * that response does it request the applicant's details; a returned record with a number switches
 * the screen to edit mode and shows the stored file counts. Picking a document sets
 * current_position and opens a chooser. onActivityResult then resolves and, for images, runs
 * compressImage on the file before imagePath adds it to the slot that current_position names.
 */
package com.lannevel.divyangapp.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.Cursor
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
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.adapter.DivisionListAdapter
import com.lannevel.divyangapp.adapter.GenderListAdapter
import com.lannevel.divyangapp.adapter.HospitalListAdapter
import com.lannevel.divyangapp.databinding.ActivityApplyNewCardBinding
import com.lannevel.divyangapp.model.ApplicantDetail
import com.lannevel.divyangapp.model.ApplicantDetailResponseModel
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.Division
import com.lannevel.divyangapp.model.Hospital
import com.lannevel.divyangapp.model.HospitalListResponseModel
import com.lannevel.divyangapp.model.SubmitResponseModel
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import com.lannevel.divyangapp.utils.ImageLoadingUtils
import com.lannevel.divyangapp.viewmodel.ApplyForIdViewModel
import com.lannevel.divyangapp.viewmodel.GetApplicantDetailViewModel
import com.lannevel.divyangapp.viewmodel.HospitalListViewModel

import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import pub.devrel.easypermissions.EasyPermissions

/**
 * Extends BaseActivity with this screen's generated binding, reached through getMBinding(). It
 * implements TextToSpeech.OnInitListener so the engine built in onCreate reports to onInit.
 */
class ApplyNewCardActivity : BaseActivity<ActivityApplyNewCardBinding>(), TextToSpeech.OnInitListener{

    /**
     * Selects the slot for the next picked file: 1 railway concession certificate, 2 disability
     * certificate, 3 birth proof, 4 ID card, 5 address proof, 6 photo. imagePath and
     * onPermissionsGranted both switch on it, so it must be set before a chooser opens. With its
     * starting value 0, a picked file matches no slot and is dropped.
     */
    var current_position = 0
    /**
     * Assigned to this in onCreate. Nearly every dialog, toast and CM call goes through it, so
     * nothing may use it before onCreate has run.
     */
    internal lateinit var mActivity: ApplyNewCardActivity
    /**
     * Created in onCreate and used with !!, so it is only touched after that.
     */
    private var viewModelHospitalList: HospitalListViewModel? = null
    private var applyForIdViewModel: ApplyForIdViewModel? = null

    /**
     * Permission request codes given to EasyPermissions. onPermissionsGranted never reads them; it
     * decides from current_position instead. The gallery code is also used when asking for the
     * document picker's permissions.
     */
    val REQ_CODE_ASK_PERM_CAMERA = 115
    val REQ_CODE_ASK_PERM_GALLERY = 113
    /**
     * Path of the file being received. captureImage sets it before the camera starts, and the
     * gallery branch of onActivityResult overwrites it. That branch then tests it for emptiness
     * and existence.
     */
    var captureImagePath = ""
    /**
     * Path returned by compressImage for the last camera or gallery image; this is what imagePath
     * receives.
     */
    var mImagePath = ""
    /**
     * Request codes for startActivityForResult. In onActivityResult, camera and gallery results
     * share one branch and document picks take another.
     */
    val REQUEST_IMAGE_CAPTURE = 1112
    val REQUEST_FROM_GALLERY = 1114
    val REQUEST_PICK_DOC = 1118
    /**
     * Set only by the hospital spinner listener. isValidBasicDetail checks isInitialized before
     * reading it, and webCallApplyNewCard sends its id and name.
     */
    internal lateinit var selectedHospital: Hospital
    /**
     * Display text of the chosen gender entry, set by the gender spinner listener. Validation and
     * the submit mapping both compare it with string resources.
     */
    internal lateinit var selectedGender: String
    /**
     * Index 0 is the placeholder Hospital(0, "- Select Hospital -"), and the server's hospitals
     * follow it. setData looks hospitals up here by id, so this list must be filled before
     * applicant details are applied.
     */
    internal var hospitalList: MutableList<Hospital> = mutableListOf()
    /**
     * Spinner entries by index: 0 placeholder, 1 male, 2 female, 3 not to disclose. setData
     * selects by matching a stored gender against this display text.
     */
    private var genderList: MutableList<String> = mutableListOf()
    /**
     * Holds one Division with id 0, built in onCreate. The division spinner is disabled, so it
     * only displays that entry.
     */
    private var divisionList: MutableList<Division> = mutableListOf()
    /**
     * Becomes true when applicant details come back with a non-null number field. From then on,
     * taps on the six document labels are ignored and isValidUploadDetail reads the count labels
     * instead of the path lists.
     */
    private var isReqEditMode = false

    /**
     * Built in onCreate with this activity as its init listener, and shut down in onDestroy.
     */
    private var tts: TextToSpeech? = null

    /**
     * Last ApplicantDetail passed to setData.
     */
    private var modelEditMode:ApplicantDetail? = null

    /**
     * Multipart parts per document field, built in webCallApplyNewCard from the matching path
     * list. Each stays null while its list is empty, and that null goes straight into
     * applyForNewIdCard.
     */
    private var bodyRailwayConcessionCertificate: ArrayList<MultipartBody.Part>? = null
    private var bodyDisabilityCertificate: ArrayList<MultipartBody.Part>? = null
    private var bodyBirthProof: ArrayList<MultipartBody.Part>? = null
    private var bodyIDProof: ArrayList<MultipartBody.Part>? = null
    private var bodyAddressProof: ArrayList<MultipartBody.Part>? = null
    private var bodyPhoto: ArrayList<MultipartBody.Part>? = null
    /**
     * Paths of accepted files per slot, appended by imagePath in pick order. A slot can hold
     * several files, and each becomes its own part under the same form name. The proof dialogs can
     * also copy entries between idCard and address_proof.
     */
    var railwayConcessionCertificate = ArrayList<String>()
    var disabilityCertificate = ArrayList<String>()
    var birthProof = ArrayList<String>()
    var idCard = ArrayList<String>()
    var address_proof = ArrayList<String>()
    var photo = ArrayList<String>()
    private var viewModel: GetApplicantDetailViewModel? = null
    /**
     * Record which card type was chosen for address proof and for ID proof. Choosing the same type
     * for the second proof copies the first proof's files instead of opening a chooser. The cancel
     * buttons clear these flags: the chooser clears all four, and the ID and address dialogs clear
     * their own two.
     */
    private var isAddressProofAdharCard: Boolean = false
    private var isIdAdharCard: Boolean = false
    private var isAddressProofElectionCard: Boolean = false
    private var isIdElectionCard: Boolean = false
    var isReopenDialogAddressProof: Boolean = false
    var isReopenDialogBirthProof: Boolean = false
    var isReopenDialogDisabilityCertificate: Boolean = false
    var isReopenDialogRailwayCertificate: Boolean = false
    var isReopenDialogUploadPhoto: Boolean = false
    var isReopenDialogIDCard: Boolean = false
    /**
     * Shuts the speech engine down after the superclass teardown. onCreate always assigns tts
     * before this can run.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Shutdown TTS
        tts!!.shutdown()
    }

    /**
     * Left empty; dialogs are reopened after a grant by onPermissionsGranted.
     */
    override fun onRequestGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * EasyPermissions grant callback. It ignores requestCode and reopens the dialog that matches
     * current_position, so the user has to choose camera, gallery or document again. Slots 1, 2
     * and 6 go straight to the chooser; 3, 4 and 5 go through their proof-type dialog first.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (current_position) {
            1 -> DialogImageForCameraGallery()
            2 -> DialogImageForCameraGallery()
            3 -> DialogForBirthProof()
            4 -> DialogForIDProof()
            5 -> DialogForAddressProof()
            6 -> DialogImageForCameraGallery()
        }
    }

    /**
     * Wires the whole form. The order matters: mActivity and the three view models are assigned
     * before any network call, and webCallGetHospital starts the chain that later calls
     * webCallGetApplicantDetail, which may switch the screen to edit mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView(R.layout.activity_apply_new_card)
        mActivity = this@ApplyNewCardActivity
        viewModel = ViewModelProviders.of(this).get(GetApplicantDetailViewModel::class.java)
        viewModelHospitalList = ViewModelProviders.of(this).get(HospitalListViewModel::class.java)
        applyForIdViewModel = ViewModelProviders.of(this).get(ApplyForIdViewModel::class.java)
        // Passing this activity as the listener sends the engine's readiness to onInit.
        tts = TextToSpeech(this@ApplyNewCardActivity, this@ApplyNewCardActivity);
        initToolBar()
        // When CM.isInternetAvailable is false, only msg_network_error is passed to
        // CM.showMessageOK. Hospitals and applicant details are then not requested from this
        // screen, so the hospital spinner keeps no adapter.
        if (!CM.isInternetAvailable(mActivity)) {
            CM.showMessageOK(mActivity,"",resources.getString(R.string.msg_network_error),null)
        } else {
            webCallGetHospital()
        }
        getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatTextView>(R.id.tvTakePhoto).setOnClickListener(ApplyNewCardActivityTakePhotoListener)
        // The name comes from CM.getSp under CV.SP_DISIVION_NAME with an empty-string default,
        // cast to String; the id is fixed at 0.
        val division = Division(0,
            CM.getSp(
                this@ApplyNewCardActivity,
                CV.SP_DISIVION_NAME,
                ""
            ) as String
        )
        divisionList.add(division)
        // The division is shown but cannot be changed, because the spinner is neither enabled nor
        // clickable.
        getMBinding().layotBasicDetail.spnDivision.isEnabled = false
        getMBinding().layotBasicDetail.spnDivision.isClickable = false
        getMBinding().layotBasicDetail.spnDivision.adapter =
            DivisionListAdapter(this@ApplyNewCardActivity,divisionList, getString(R.string.select_division_name))



        // Each selection the spinner reports, including ones triggered by setSelection in
        // webCallGetHospital and setData, stores the selected Hospital object.
        getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatSpinner>(R.id.spnHospital).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>, arg1: View, arg2: Int, arg3: Long) {
                selectedHospital = getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatSpinner>(R.id.spnHospital).selectedItem as Hospital
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {
            }
        }

        // This listener is the only place that writes the lateinit selectedGender.
        // isValidBasicDetail and webCallApplyNewCard read it.
        getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatSpinner>(R.id.spnGender).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>, arg1: View, arg2: Int, arg3: Long) {
                selectedGender = getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatSpinner>(R.id.spnGender).selectedItem as String
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {
            }
        }
        // Insertion order fixes the indexes that setData selects and that validation relies on;
        // the first entry is the placeholder the user must move away from.
        genderList.add(resources.getString(R.string.select_gender))
        genderList.add(resources.getString(R.string.male))
        genderList.add(resources.getString(R.string.female))
        genderList.add(resources.getString(R.string.not_to_disclouse))

        getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatSpinner>(R.id.spnGender).adapter = GenderListAdapter(mActivity, genderList)
        // Date of birth is a text view, not free input. Its text is only ever written by the date
        // picker or by setData.
        getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatTextView>(R.id.edtDOB).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showCalendar()
            }
        })
        // The screen starts on the basic-details panel, and the upload panel stays hidden until
        // basic details validate.
        getMBinding().layoutUploadDoc.layoutUploadDocMain.visibility = View.GONE

        // One button drives both steps, chosen by which panel is visible. With basic details
        // visible and upload hidden, it validates and switches panels. With upload visible and
        // basic hidden, it validates the documents and submits. When CM.isInternetAvailable is
        // false, only the network message is passed on.
        getMBinding().btnSubmit.setOnClickListener {
            if (CM.isInternetAvailable(mActivity)) {
                if (getMBinding().layotBasicDetail.layoutBasicDetailMain.visibility == View.VISIBLE && getMBinding().layoutUploadDoc.layoutUploadDocMain.visibility == View.GONE) {
                    if (isValidBasicDetail()) {
                        // Switching panels also swaps the tab styling: the active tab's text and
                        // underline turn colorBlack, and the other tab's turn line_gray.
                        getMBinding().toolbar.tvTitle.text = getString(R.string.upload_documnet)
                        getMBinding().layoutUploadDoc.layoutUploadDocMain.visibility = View.VISIBLE
                        getMBinding().layotBasicDetail.layoutBasicDetailMain.visibility = View.GONE
                        getMBinding().btnUploadDoc.setTextColor(
                            resources.getColor(
                                R.color.colorBlack
                            )
                        )
                        getMBinding().btnUploadDocLine.setBackgroundColor(
                            resources.getColor(
                                R.color.colorBlack
                            )
                        )
                        getMBinding().btnBasicDetail.setTextColor(
                            resources.getColor(
                                R.color.line_gray
                            )
                        )
                        getMBinding().btnBasicDetailLine.setBackgroundColor(
                            resources.getColor(
                                R.color.line_gray
                            )
                        )

                    }
                } else if (getMBinding().layoutUploadDoc.layoutUploadDocMain.visibility == View.VISIBLE && getMBinding().layotBasicDetail.layoutBasicDetailMain.visibility == View.GONE) {
                    // A failed check has already shown its toast, so the click simply ends here.
                    if (!isValidUploadDetail()) {
                        return@setOnClickListener
                    } else {
                        // Submission only happens from the upload panel after every slot passes,
                        // in whichever mode is active.
                        webCallApplyNewCard()
                    }
                }
            } else {
                CM.showMessageOK(mActivity,"",resources.getString(R.string.msg_network_error),null)
            }
        }
        getMBinding().layoutUploadDoc.layoutUploadDocMain.visibility = View.GONE

        // The basic-details tab is always reachable without validation. It restores the form title
        // and the tab colours.
        getMBinding().btnBasicDetail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getMBinding().toolbar.tvTitle.text = getString(R.string.apply_for_new_id_card)
                getMBinding().layotBasicDetail.layoutBasicDetailMain.visibility = View.VISIBLE
                getMBinding().layoutUploadDoc.layoutUploadDocMain.visibility = View.GONE
                getMBinding().btnBasicDetail.setTextColor(resources.getColor(R.color.colorBlack))
                getMBinding().btnBasicDetailLine.setBackgroundColor(resources.getColor(R.color.colorBlack))
                getMBinding().btnUploadDoc.setTextColor(resources.getColor(R.color.line_gray))
                getMBinding().btnUploadDocLine.setBackgroundColor(resources.getColor(R.color.line_gray))
            }
        })

        // The upload tab opens only after basic details validate, the same gate the submit button
        // uses.
        getMBinding().btnUploadDoc.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isValidBasicDetail()) {
                    return
                } else {
                    getMBinding().toolbar.tvTitle.text = getString(R.string.upload_documnet)
                    getMBinding().layotBasicDetail.layoutBasicDetailMain.visibility = View.GONE
                    getMBinding().layoutUploadDoc.layoutUploadDocMain.visibility = View.VISIBLE
                    getMBinding().btnUploadDoc.setTextColor(resources.getColor(R.color.colorBlack))
                    getMBinding().btnUploadDocLine.setBackgroundColor(resources.getColor(R.color.colorBlack))
                    getMBinding().btnBasicDetail.setTextColor(resources.getColor(R.color.line_gray))
                    getMBinding().btnBasicDetailLine.setBackgroundColor(resources.getColor(R.color.line_gray))
                }
            }
        })

        // Each document label sets its slot number before opening a dialog, so the result lands in
        // that slot. While isReqEditMode is true, taps on these labels do nothing.
        getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtRailwayConcessionCertificate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isReqEditMode) {
                    current_position = 1
                    DialogImageForCameraGallery()
                }
            }
        })

        getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtDisabilityCertificate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isReqEditMode) {
                    current_position = 2
                    DialogImageForCameraGallery()
                }
            }
        })

        // Birth, ID and address proof first ask for the proof type; the other three slots open the
        // camera/gallery/document chooser directly.
        getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtbirthproof).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isReqEditMode) {
                    current_position = 3
                    DialogForBirthProof()
                }
            }
        })

        getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtIdCard).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isReqEditMode) {
                    current_position = 4
                    DialogForIDProof()
                }
            }
        })

        getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtAddressProof).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isReqEditMode) {
                    current_position = 5
                    DialogForAddressProof()
                }
            }
        })

        getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtUploadPhoto).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isReqEditMode) {
                    current_position = 6
                    DialogImageForCameraGallery()
                }
            }
        })

        // Each re-upload icon gets a listener object built with this activity.
        // webCallGetApplicantDetail makes these icons visible when it switches to edit mode.
        getMBinding().layoutUploadDoc.ivReUploadRailwayConcessionCertificate.setOnClickListener(ApplyNewCardActivityReuploadRailwayCertificateListener(this))

        getMBinding().layoutUploadDoc.ivReUploadDisabilityCertificate.setOnClickListener(ApplyNewCardActivityReuploadDisabilityCertificateListener(this))

        getMBinding().layoutUploadDoc.ivReUploadBirthProof.setOnClickListener(ApplyNewCardActivityReuploadBirthProofListener(this))
        getMBinding().layoutUploadDoc.ivReUploadIdCard.setOnClickListener(ApplyNewCardActivityReuploadIdCardListener(this))

        getMBinding().layoutUploadDoc.ivReUploadAddressProof.setOnClickListener(ApplyNewCardActivityReuploadAddressProofListener(this))

        getMBinding().layoutUploadDoc.ivReUploadPhoto.setOnClickListener(ApplyNewCardActivityReuploadPhotoListener(this))

    }

    /**
     * Resets one slot: empties the given path list, sets the label's top drawable to
     * R.drawable.concession_certificate and writes "0" as the count. In edit mode a count of 0 is
     * exactly what isValidUploadDetail rejects, so submit stays blocked until that slot gets a new
     * file.
     */
    fun setReuploadDoc(
        arrayFileList :ArrayList<String>,
        txtIconChange : TextView,
        txtCount : TextView)
    {
        arrayFileList.clear()
        txtIconChange.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.concession_certificate,0,0)
        txtCount.text = "0"
    }

    /**
     * Checks fields top to bottom and stops at the first failure with that field's toast. The
     * order is name, date of birth, gender, number, hospital, doctor name, doctor registration
     * number, nature of handicap. Only emptiness is tested, except that the number must be exactly
     * 12 characters.
     */
    fun isValidBasicDetail() : Boolean
    {
        if (getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtName).text.toString().length == 0) {
            Toast.makeText(mActivity,getString(R.string.please_enter_name),Toast.LENGTH_SHORT).show()
            return false
        } else if (getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatTextView>(R.id.edtDOB).text.toString().length == 0) {
            Toast.makeText(mActivity,getString(R.string.please_select_dob),Toast.LENGTH_SHORT).show()
            return false
        } else if (selectedGender == resources.getString(R.string.select_gender)) {
            Toast.makeText(mActivity,getString(R.string.please_select_gender),Toast.LENGTH_SHORT).show()
            return false
        } else if (getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtAdharNo).text.toString().length == 0) {
            Toast.makeText(mActivity,getString(R.string.please_enter_adhar_no),Toast.LENGTH_SHORT).show()
            return false
        } else if (getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtAdharNo).text.toString().length != 12) {
            Toast.makeText(mActivity,getString(R.string.please_enter_valid_adhar_no),Toast.LENGTH_SHORT).show()
            return false
        } else if (!::selectedHospital.isInitialized || selectedHospital.name == "- Select Hospital -") {
            Toast.makeText(mActivity,getString(R.string.please_select_hospital),Toast.LENGTH_SHORT).show()
            return false
        } else if (getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtDocName).text.toString().length == 0) {
            Toast.makeText(mActivity,getString(R.string.please_enter_doc_name),Toast.LENGTH_SHORT).show()
            return false
        } else if (getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtDocNo).text.toString().length == 0) {
            Toast.makeText(mActivity,getString(R.string.please_enter_reg_no_of_doc),Toast.LENGTH_SHORT).show()
            return false
        } else if (getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtNatureOfHandicape).text.toString().length == 0) {
            Toast.makeText(mActivity,getString(R.string.please_enter_nature_of_handicape),Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * In edit mode each count label is parsed as an integer. An empty label is skipped, "0" fails
     * and "3" passes. In new mode each of the six path lists needs at least one entry. Both
     * branches check the slots in the same order and stop at the first failure.
     */
    private fun isValidUploadDetail() : Boolean
    {
        if(isReqEditMode)
        {
            // In edit mode only the displayed file counts are checked
            if(getMBinding().layoutUploadDoc.txtRailawayFileCount.text.toString().length > 0 && getMBinding().layoutUploadDoc.txtRailawayFileCount.text.toString().toInt() <= 0) {
                Toast.makeText(mActivity,getString(R.string.reupload_please_upload_railway_concession_certificate),Toast.LENGTH_SHORT).show()
                return false
            } else if(getMBinding().layoutUploadDoc.txtdisabilityFileCount.text.toString().length > 0 && getMBinding().layoutUploadDoc.txtdisabilityFileCount.text.toString().toInt() <= 0){
                Toast.makeText(mActivity,getString(R.string.reupload_please_upload_disability_certificate),Toast.LENGTH_SHORT).show()
                return false
            } else if(getMBinding().layoutUploadDoc.txtBirthProofFileCount.text.toString().length > 0 && getMBinding().layoutUploadDoc.txtBirthProofFileCount.text.toString().toInt() <= 0){
                Toast.makeText(mActivity,getString(R.string.reupload_please_upload_birth_proof),Toast.LENGTH_SHORT).show()
                return false
            } else if(getMBinding().layoutUploadDoc.txtIdCardFileCount.text.toString().length > 0 &&  getMBinding().layoutUploadDoc.txtIdCardFileCount.text.toString().toInt() <= 0){
                Toast.makeText(mActivity,getString(R.string.reupload_please_upload_id_card),Toast.LENGTH_SHORT).show()
                return false
            } else if(getMBinding().layoutUploadDoc.txtAddressProofFileCount.text.toString().length > 0 && getMBinding().layoutUploadDoc.txtAddressProofFileCount.text.toString().toInt() <= 0){
                Toast.makeText(mActivity,getString(R.string.reupload_please_upload_address_proof),Toast.LENGTH_SHORT).show()
                return false
            } else if(getMBinding().layoutUploadDoc.txtUploadPhotoFileCount.text.toString().length > 0 && getMBinding().layoutUploadDoc.txtUploadPhotoFileCount.text.toString().toInt() <= 0){
                Toast.makeText(mActivity,getString(R.string.reupload_please_upload_photo),Toast.LENGTH_SHORT).show()
                return false
            } else {
                return true
            }
        }
        else {
            // New-application rule: a slot passes as soon as one file was accepted by imagePath.
            if(railwayConcessionCertificate.isEmpty())
            {
                Toast.makeText(mActivity,getString(R.string.please_upload_railway_concession_certificate),Toast.LENGTH_SHORT).show()
                return false
            } else if(disabilityCertificate.isEmpty()){
                Toast.makeText(mActivity,getString(R.string.please_upload_disability_certificate),Toast.LENGTH_SHORT).show()
                return false
            } else if(birthProof.isEmpty()){
                Toast.makeText(mActivity,getString(R.string.please_upload_birth_proof),Toast.LENGTH_SHORT).show()
                return false
            } else if(idCard.isEmpty()){
                Toast.makeText(mActivity,getString(R.string.please_upload_id_card),Toast.LENGTH_SHORT).show()
                return false
            } else if(address_proof.isEmpty()){
                Toast.makeText(mActivity,getString(R.string.please_upload_address_proof),Toast.LENGTH_SHORT).show()
                return false
            } else if(photo.isEmpty()){
                Toast.makeText(mActivity,getString(R.string.please_upload_photo),Toast.LENGTH_SHORT).show()
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Opens on today's date, taken from the device calendar, and caps the picker so a later date
     * cannot be chosen.
     */
    private fun showCalendar() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val dpd = DatePickerDialog(
            mActivity,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    datePicker: DatePicker,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    // Writes day/month/year with zero padding, adding 1 because the picker's month
                    // is 0-based. For example, day 5 in month index 2 gives "05/03/" followed by
                    // the year. webCallApplyNewCard reads this text back with CV.DISPLAY_DATE as
                    // the source pattern, so a change here has to match that pattern.
                    getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatTextView>(R.id.edtDOB).text =
                        "" + (if (dayOfMonth < 10) "0" + dayOfMonth else dayOfMonth) + "/" + (if ((monthOfYear + 1) < 10) "0" + (monthOfYear + 1) else monthOfYear + 1) + "/" + year
                }
            }, year, month, day
        )
        // maxDate is in epoch milliseconds, so using the current time makes today the last
        // selectable day.
        dpd.getDatePicker().maxDate = System.currentTimeMillis()
        dpd.show()
    }

    /**
     * Three-item chooser: item 0 is camera, 1 gallery image, 2 document. Each item checks its
     * permission first. If the permission is missing, it asks EasyPermissions, and after a grant
     * onPermissionsGranted reopens a dialog rather than continuing the chosen action. The dialog
     * cannot be cancelled from outside; its only button clears all four proof-type flags.
     */
    fun DialogImageForCameraGallery() {
        val items =
            arrayOf<CharSequence>(getString(R.string.capturePhoto), getString(R.string.choosePhoto),getString(R.string.chooseDoc))
        val builder = AlertDialog.Builder(mActivity,R.style.AlertDialogTheme)

        builder.setCancelable(false)
        builder.setItems(items,
            DialogInterface.OnClickListener { dialog, item ->
                if (item == 0) {
                    if (mActivity.hasCameraPermission()) {
                        captureImage()

                    } else {
                        // The camera path asks for CAMERA together with WRITE_EXTERNAL_STORAGE.
                        EasyPermissions.requestPermissions(mActivity,
                            getString(R.string.permission_for_useapp),
                            REQ_CODE_ASK_PERM_CAMERA,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }

                } else if (item == 1) {
                    // Gallery and document picking both rely on hasStoragePermission and request
                    // the same pair of storage permissions.
                    if (mActivity.hasStoragePermission()) {
                        openGallery()

                    } else {
                        EasyPermissions.requestPermissions(mActivity,
                            getString(R.string.permission_for_useapp),
                            REQ_CODE_ASK_PERM_GALLERY,
                            Manifest.permission.READ_EXTERNAL_STORAGE ,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                } else if(item == 2){
                    if (mActivity.hasStoragePermission()) {
                        pickDocFile()

                    } else {
                        EasyPermissions.requestPermissions(mActivity,
                            getString(R.string.permission_for_useapp),
                            REQ_CODE_ASK_PERM_GALLERY,
                            Manifest.permission.READ_EXTERNAL_STORAGE ,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            })
        // Clearing the flags here means an abandoned pick cannot later trigger copying between ID
        // and address proof.
        builder.setPositiveButton(
            getString(R.string.common_cancel)
        ) { dialog, which ->
            isAddressProofAdharCard = false
            isIdAdharCard = false
            isAddressProofElectionCard = false
            isIdElectionCard = false
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Makes a target path with CM.getImageFileName, wraps it in a FileProvider content URI, grants
     * read and write on that URI to every activity that resolves the intent, and starts the
     * camera. onActivityResult finds the result through captureImagePath, so that field must not
     * change while the camera is open.
     */
    fun captureImage() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        captureImagePath = CM.getImageFileName("cap")
        // getUriForFile throws IllegalArgumentException when the authority matches no declared
        // provider or the file lies outside that provider's configured paths.
        val photoURI = FileProvider.getUriForFile(mActivity, "com.railsaarthi.divyangapp.provider", File(captureImagePath))
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Each resolving activity gets its own grant, because the URI is handed over through an
        // extra rather than as the intent's data.
        val resInfoList = mActivity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            mActivity.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        mActivity.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }

    /**
     * Starts the image picker only if some activity resolves the pick intent; otherwise
     * msg_notfind_intent is shown. Without a handler, startActivityForResult would throw
     * ActivityNotFoundException.
     */
    fun openGallery() {
        val packageManager = mActivity.packageManager
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (resInfoList.size > 0) {
            mActivity.startActivityForResult(intent, REQUEST_FROM_GALLERY)
        } else {
            Toast.makeText(mActivity, getString(R.string.msg_notfind_intent), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Opens the system document picker for openable items, with image and PDF types listed in
     * EXTRA_MIME_TYPES next to the intent type. ACTION_OPEN_DOCUMENT is what allows
     * onActivityResult to take a persistable read grant on the returned URI.
     */
    private fun pickDocFile() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        val mimeTypes = arrayOf("image/*", "application/pdf")
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        mActivity.startActivityForResult(intent, REQUEST_PICK_DOC)
    }

    /**
     * Builds the request from the form and the six path lists, calls showKcsDialog and submits.
     * Each text field becomes a RequestBody. Each stored path becomes one multipart part named
     * after its document field, so two birth proofs send two parts both named birthProof. Slots
     * with no paths send null.
     */
    private fun webCallApplyNewCard() {
        // isReqEditMode goes out as the text true or false.
        val isReEdit = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), isReqEditMode.toString());
        // The mobile number comes from CM.getSp under CV.SP_MOBILE_NO, turned into a String.
        val mobileNo = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), CM.getSp(mActivity, CV.SP_MOBILE_NO, "").toString());
        val name = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtName).text.toString())
        // The displayed date is passed through CM.convertDateFormate from CV.DISPLAY_DATE to
        // CV.WS_DATE_FORMATTE before it is sent.
        val dob = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), CM.convertDateFormate(CV.DISPLAY_DATE, CV.WS_DATE_FORMATTE, getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatTextView>(R.id.edtDOB).text.toString()))
        // Applicant type is always sent as "1".
        val applicantType = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "1")
        // Maps the displayed gender to fixed English values. The placeholder would map to an empty
        // string, but isValidBasicDetail has already rejected it on the way here.
        var gender = ""
        if(selectedGender == resources.getString(R.string.male))
        {
            gender = "Male"
        } else if(selectedGender == resources.getString(R.string.female)){
            gender = "Female"
        } else if(selectedGender == resources.getString(R.string.not_to_disclouse)){
            gender = "Prefer not to disclose"
        }
        val genderReq = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), gender);
        val aadharCard = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtAdharNo).text.toString());
        // selectedHospital is initialised here because the submit path only runs after
        // isValidBasicDetail has passed the hospital check.
        val hospitalId = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), selectedHospital.id.toString());
        val hospitalName = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), selectedHospital.name);
        val doctorName = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtDocName).text.toString());
        val doctorRegdNo = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtDocNo).text.toString());
        val handicappedNature = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtNatureOfHandicape).text.toString());

        if (railwayConcessionCertificate.size > 0) {
            // OkHttp reads a file-backed RequestBody's bytes when the body is written, not when it
            // is created, so the files must still exist at send time.
            bodyRailwayConcessionCertificate = arrayListOf<MultipartBody.Part>()
            for (i in 0..railwayConcessionCertificate.size - 1) {
                val mFile = File(railwayConcessionCertificate.get(i))
                val requestFileVoter = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mFile)
                // The first argument is the form field name; the second is the file name sent,
                // taken from the last segment of the path.
                bodyRailwayConcessionCertificate!!.add(MultipartBody.Part.createFormData("railwayConcessionCertificate", mFile.name, requestFileVoter))
            }
        }
        if (disabilityCertificate.size > 0) {
            bodyDisabilityCertificate = arrayListOf<MultipartBody.Part>()
            for (i in 0..disabilityCertificate.size - 1) {
                val mFile = File(disabilityCertificate.get(i))
                val requestFileVoter = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mFile)
                bodyDisabilityCertificate!!.add(MultipartBody.Part.createFormData("disabilityCertificate", mFile.name, requestFileVoter))
            }
        }
        if (birthProof.size > 0) {
            bodyBirthProof = arrayListOf<MultipartBody.Part>()
            for (i in 0..birthProof.size - 1) {
                val mFile = File(birthProof.get(i))
                val requestFileVoter = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mFile)
                bodyBirthProof!!.add(MultipartBody.Part.createFormData("birthProof", mFile.name, requestFileVoter))
            }
        }
        if (idCard.size > 0) {
            bodyIDProof = arrayListOf<MultipartBody.Part>()
            for (i in 0..idCard.size - 1) {
                val mFile = File(idCard.get(i))
                val requestFileVoter = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mFile)
                bodyIDProof!!.add(MultipartBody.Part.createFormData("idCard", mFile.name, requestFileVoter))
            }
        }

        if (address_proof.size > 0) {
            bodyAddressProof = arrayListOf<MultipartBody.Part>()
            for (i in 0..address_proof.size - 1) {
                val mFile = File(address_proof.get(i))
                val requestFileVoter = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mFile)
                bodyAddressProof!!.add(MultipartBody.Part.createFormData("addressProof", mFile.name, requestFileVoter))
            }
        }
        if (photo.size > 0) {
            bodyPhoto = arrayListOf<MultipartBody.Part>()
            for (i in 0..photo.size - 1) {
                val mFile = File(photo.get(i))
                val requestFileVoter = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mFile)
                bodyPhoto!!.add(MultipartBody.Part.createFormData("photo", mFile.name, requestFileVoter))
            }
        }
        // The dialog opened here is closed by dismissKcsDialog in the observer, on both success
        // and failure.
        showKcsDialog()
        applyForIdViewModel!!.applyForNewIdCard(isReEdit,mobileNo,name,dob,applicantType,genderReq,aadharCard,hospitalId,hospitalName,doctorName,doctorRegdNo,handicappedNature,
                                                    bodyRailwayConcessionCertificate,bodyDisabilityCertificate,bodyBirthProof,bodyIDProof,bodyAddressProof,bodyPhoto)?.observe(this, object : Observer<DataWrapper<SubmitResponseModel>> {
            // A null data means failure, and the wrapper's message is shown. On success, CM.setSp
            // stores CV.APPLICANT_STATUS_PENDING and the returned appRequestStatusId, the server's
            // message is shown, and the activity is passed to CM.finishActivity.
            override fun onChanged(data: DataWrapper<SubmitResponseModel>) {
                dismissKcsDialog()
                if (data.data == null) {
                    Toast.makeText(mActivity, data.message, Toast.LENGTH_LONG).show()
                } else {

                    CM.setSp(mActivity, CV.PREF_APPLICANT_STATUS, CV.APPLICANT_STATUS_PENDING)
                    CM.setSp(mActivity, CV.PREF_APPLICANT_ID, data.data!!.result.appRequestStatusId)
                    Toast.makeText(mActivity, data.data!!.message, Toast.LENGTH_LONG).show()
                    CM.finishActivity(mActivity)
                }
            }
        })
    }

    /**
     * Uses the layout's toolbar as the action bar and blanks the built-in title so only tvTitle
     * shows text. It also enables the up arrow with back_arrow; taps on it reach
     * onOptionsItemSelected as android.R.id.home.
     */
    private fun initToolBar() {
        setSupportActionBar(getMBinding().toolbar.toolbar)
        title = ""
        getMBinding().toolbar.tvTitle.text = getString(R.string.apply_for_new_id_card)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        getMBinding().toolbar?.toolbar?.setNavigationIcon(R.drawable.back_arrow)
    }

    /**
     * Asks which kind of birth proof to supply. Every option closes this dialog and opens the same
     * chooser, and the choice itself is not stored. Unlike the ID and address dialogs, this one
     * does not call setCancelable(false), and its cancel button runs
     * ApplyNewCardActivityBirthProofCancelListener.
     */
    fun DialogForBirthProof() {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.dialog_birth_proof, null)

        val tvBirthCertificate = view.findViewById<AppCompatTextView>(R.id.tvBirthCertificate)
        val tvScoolLeaving = view.findViewById<AppCompatTextView>(R.id.tvScoolLeaving)
        val tvOtherDoc = view.findViewById<AppCompatTextView>(R.id.tvOtherDoc)

        val builder = AlertDialog.Builder(mActivity,R.style.AlertDialogThemeFont)
        builder.setView(view)
        builder.setNegativeButton(
            getString(R.string.common_cancel),
            ApplyNewCardActivityBirthProofCancelListener
        )
        val dialog = builder.create()
        dialog.show()

        // Each option dismisses first, so only one dialog is on screen when the chooser opens.
        tvOtherDoc.setOnClickListener {
            dialog.dismiss()
            DialogImageForCameraGallery()
        }
        tvBirthCertificate.setOnClickListener {
            dialog.dismiss()
            DialogImageForCameraGallery()
        }
        tvScoolLeaving.setOnClickListener {
            dialog.dismiss()
            DialogImageForCameraGallery()
        }
    }

    /**
     * Asks for the ID type. The election-card and tvAdharCard options set their flag, and if
     * address proof was already given as the same type, they copy the address-proof files instead
     * of picking again. The PAN and other options always open the chooser.
     */
    fun DialogForIDProof() {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.dialog_id_proof, null)

        val tvElectionCard = view.findViewById<AppCompatTextView>(R.id.tvElectionCard)
        val tvAdharCard = view.findViewById<AppCompatTextView>(R.id.tvAdharCard)
        val tvPanCard = view.findViewById<AppCompatTextView>(R.id.tvPanCard)
        val tvOtherDoc = view.findViewById<AppCompatTextView>(R.id.tvOtherDoc)

        val builder = AlertDialog.Builder(mActivity,R.style.AlertDialogThemeFont)
        builder.setView(view)
        builder.setCancelable(false)
        builder.setNegativeButton(
            getString(R.string.common_cancel)
        ) { dialog, which ->
            isIdAdharCard = false
            isIdElectionCard = false
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()

        // A document already chosen as address proof is reused as ID proof
        tvElectionCard.setOnClickListener {
            isIdElectionCard = true
            dialog.dismiss()
            if (!isAddressProofElectionCard) {
                DialogImageForCameraGallery()
            } else {
                // List minus leaves out every path already in idCard, so only new paths are
                // appended. For example, address_proof [a, b] and idCard [b] give idCard [b, a]
                // and a count of 2.
                idCard.addAll(address_proof - idCard)
                // The reuse path marks the ID label active and updates its count itself, because
                // imagePath is not called here.
                getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtIdCard).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.id_card_active, 0, 0)
                getMBinding().layoutUploadDoc.txtIdCardFileCount.text = idCard.size.toString()
            }
        }

        // Same reuse rule as the election card, keyed on isAddressProofAdharCard.
        tvAdharCard.setOnClickListener {
            isIdAdharCard = true
            dialog.dismiss()
            if (!isAddressProofAdharCard) {
                DialogImageForCameraGallery()
            } else {
                idCard.addAll(address_proof - idCard)
                getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtIdCard).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.id_card_active, 0, 0)
                getMBinding().layoutUploadDoc.txtIdCardFileCount.text = idCard.size.toString()
            }

        }
        tvPanCard.setOnClickListener {
            dialog.dismiss()
            DialogImageForCameraGallery()
        }

        tvOtherDoc.setOnClickListener {
            dialog.dismiss()
            DialogImageForCameraGallery()
        }
    }

    /**
     * Mirror of DialogForIDProof for address proof. Election card and tvAdharCard can reuse the ID
     * files, while licence and other always open the chooser. Cancel clears only the address
     * flags.
     */
    fun DialogForAddressProof() {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.dialog_address_proof, null)

        val tvElectionCard = view.findViewById<AppCompatTextView>(R.id.tvElectionCard)
        val tvAdharCard = view.findViewById<AppCompatTextView>(R.id.tvAdharCard)
        val tvLicence = view.findViewById<AppCompatTextView>(R.id.tvLicence)
        val tvOtherDoc = view.findViewById<AppCompatTextView>(R.id.tvOtherDoc)

        val builder = AlertDialog.Builder(mActivity,R.style.AlertDialogThemeFont)
        builder.setView(view)
        builder.setCancelable(false)
        builder.setNegativeButton(
            getString(R.string.common_cancel)
        ) { dialog, which ->
            dialog.dismiss()
            isAddressProofAdharCard = false
            isAddressProofElectionCard = false
        }
        val dialog = builder.create()
        dialog.show()

        // A document already chosen as ID proof is reused as address proof
        tvElectionCard.setOnClickListener {
            isAddressProofElectionCard = true
            dialog.dismiss()
            if (!isIdElectionCard) {
                DialogImageForCameraGallery()
            } else {
                // For example, idCard [a] and an empty address_proof give address_proof [a] and a
                // count of 1.
                address_proof.addAll(idCard - address_proof)
                getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtAddressProof).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.address_proof_active,0,0)
                getMBinding().layoutUploadDoc.txtAddressProofFileCount.text = address_proof.size.toString()
            }
        }

        // Same reuse rule, keyed on isIdAdharCard.
        tvAdharCard.setOnClickListener {
            isAddressProofAdharCard = true
            dialog.dismiss()
            if (!isIdAdharCard) {
                DialogImageForCameraGallery()
            } else {
                address_proof.addAll(idCard - address_proof)
                getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtAddressProof).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.address_proof_active,0,0)
                getMBinding().layoutUploadDoc.txtAddressProofFileCount.text = address_proof.size.toString()
            }
        }
        tvLicence.setOnClickListener {
            dialog.dismiss()
            DialogImageForCameraGallery()
        }

        tvOtherDoc.setOnClickListener {
            dialog.dismiss()
            DialogImageForCameraGallery()
        }
    }

    /**
     * The final step for every picked file. It rejects a file over the size limit; otherwise it
     * appends the path to the list for current_position, switches that label to its active
     * drawable and shows the new count.
     */
    fun imagePath(path: String) {
        // Size in KB; files above 1 MB are rejected
        val fileSize = (File(path).length() / 1024)
        val sizeLimit = 1*1024
        // Integer kilobytes: 1,048,576 bytes gives 1024 and passes, while 1,049,600 bytes gives
        // 1025 and is rejected. A missing file has length 0 and passes this check.
        if (fileSize > sizeLimit) {
            Toast.makeText(mActivity, getString(R.string.size_limit_exceeds), Toast.LENGTH_SHORT).show()
            return
        } else {
            // A current_position outside 1 to 6 matches no branch, and the path is dropped without
            // a message.
            when (current_position) {
                1 -> {
                    railwayConcessionCertificate.add(path)
                    getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtRailwayConcessionCertificate).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.concession_certificate_active,0,0)
                    getMBinding().layoutUploadDoc.txtRailawayFileCount.text = railwayConcessionCertificate.size.toString()
                }

                2 -> {
                    disabilityCertificate.add(path)
                    getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtDisabilityCertificate).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.disability_certificate_active,0,0)
                    getMBinding().layoutUploadDoc.txtdisabilityFileCount.text = disabilityCertificate.size.toString()
                }

                3 -> {
                    getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtbirthproof).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.birth_proof_active,0,0)
                    birthProof.add(path)
                    getMBinding().layoutUploadDoc.txtBirthProofFileCount.text = birthProof.size.toString()
                }

                4 -> {
                    idCard.add(path)
                    getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtIdCard).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.id_card_active,0,0)
                    getMBinding().layoutUploadDoc.txtIdCardFileCount.text = idCard.size.toString()
                }

                5 -> {
                    address_proof.add(path)
                    getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtAddressProof).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.address_proof_active,0,0)
                    getMBinding().layoutUploadDoc.txtAddressProofFileCount.text = address_proof.size.toString()
                }

                6 -> {
                    photo.add(path)
                    getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtUploadPhoto).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.upload_photo_active,0,0)
                    getMBinding().layoutUploadDoc.txtUploadPhotoFileCount.text = photo.size.toString()
                }
            }
        }
    }

    /**
     * The up arrow passes the activity to CM.finishActivity, the same call onBackPressed makes;
     * other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                CM.finishActivity(mActivity)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Acts only on RESULT_OK, so a cancelled pick changes nothing. Camera and gallery share one
     * branch built on captureImagePath. Documents take a second branch that turns the URI into a
     * file path or falls back to CM.dumpImageMetaData, runs compressImage on images and passes
     * other files through unchanged. Each successful branch ends in imagePath.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == REQUEST_FROM_GALLERY) {
                // A gallery result replaces captureImagePath with the result of
                // CM.getPathOfSelectedImage, while a camera result keeps the path set in
                // captureImage.
                if (requestCode == REQUEST_FROM_GALLERY) {
                    if (data!!.data != null) {
                        captureImagePath = CM.getPathOfSelectedImage(mActivity, data!!.data!!)
                    }
                }
                // With an empty path there is nothing to file, so the method returns quietly.
                if (TextUtils.isEmpty(captureImagePath)) {
                    return
                }
                // A missing source file is reported and nothing is added to any slot.
                if (!File(captureImagePath).exists()) {
                    CM.showMessageOK(mActivity,"",resources.getString(R.string.msg_file_notexists),null)
                    return
                }
                val imgUtils = ImageLoadingUtils(mActivity)
                val handler = Handler()
                // compressImage runs 100 ms later on this thread's looper. imagePath receives its
                // returned path, not the original.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        mImagePath = imgUtils.compressImage(mActivity, captureImagePath, ImageLoadingUtils(mActivity))
                        mImagePath = ImageLoadingUtils(mActivity).compressImage(mActivity, captureImagePath, ImageLoadingUtils(mActivity))
                        imagePath(mImagePath)
                        if (!File(mImagePath).exists()) {
                            CM.showMessageOK(mActivity,"",resources.getString(R.string.msg_file_notexists),null)
                        }
                    }
                }, 100)
            } else if (requestCode == REQUEST_PICK_DOC) {
                // A null result intent carries no URI, so there is nothing to do.
                if (data == null) {
                    return
                }
                val uri = data.data
                // The persistable read grant keeps access to the URI after this callback; it only
                // works for URIs from ACTION_OPEN_DOCUMENT.
                contentResolver.takePersistableUriPermission(uri!!, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val filePathColumn = arrayOf(MediaStore.Files.FileColumns.DATA)
                var cursor: Cursor? = null
                val filePath: String?
                cursor = mActivity.contentResolver.query(uri, filePathColumn, null, null, null);
                // An empty or null cursor falls back to the URI's path component. When the row
                // exists but has no DATA column, getColumnIndex returns -1, which becomes null.
                if (cursor != null && cursor.count > 0) {
                    cursor!!.moveToFirst();
                    filePath = cursor.getColumnIndex(filePathColumn[0]).let { if (it >= 0) cursor.getString(it) else null }
                    cursor.close()
                } else {
                    filePath = data.data!!.path
                    cursor?.close()
                }
                var file: File? = null
                // A null path leads to CM.dumpImageMetaData, whose returned string is treated as a
                // file path. A null or empty return ends the branch without any message.
                if (filePath == null) {
                    // No file path available: copy the content out through the resolver
                    val name = data.data
                    contentResolver.takePersistableUriPermission(name!!, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val dumpFileName = CM.dumpImageMetaData(mActivity, name)
                    if (dumpFileName != null && dumpFileName.length > 0) {
                        file = File(dumpFileName)
                        Log.d("TAG","FileName ${file.absolutePath}${isImageFile(file.absolutePath)}")
                        var compressedDoc = ""
                        // Image documents go through compressImage like camera pictures; other
                        // types, such as PDFs, reach imagePath unchanged.
                        if (isImageFile(file.absolutePath)) {
                            val imgUtils = ImageLoadingUtils(mActivity)
                            val handler = Handler()
                            handler.postDelayed(object : Runnable {
                                override fun run() {
                                    compressedDoc = imgUtils.compressImage(mActivity, file!!.absolutePath, ImageLoadingUtils(mActivity))
                                    compressedDoc = ImageLoadingUtils(mActivity).compressImage(mActivity, file!!.absolutePath, ImageLoadingUtils(mActivity))
                                    imagePath(compressedDoc)
                                    if (!File(compressedDoc).exists()) {
                                        CM.showMessageOK(mActivity,"",resources.getString(R.string.msg_file_notexists),null)
                                    }
                                }
                            }, 100)
                        } else {
                            imagePath(file.absolutePath)
                        }
                    }
                } else {
                    // A resolved path is handed to CM.copyFile with a destination in
                    // CV.APP_FOLDER_NAME under the public Documents directory, keeping the file
                    // name. The destination path is what gets filed. An IOException shows
                    // msg_file_notexists and files nothing.
                    file = File(filePath)
                    val destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()+File.separator+CV.APP_FOLDER_NAME+File.separator + file.name
                    val dest = File(destination)
                    try {
                        CM.copyFile(file, dest)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        CM.showMessageOK(mActivity,"",resources.getString(R.string.msg_file_notexists),null)
                        return
                    }
                    val filename = dest.absolutePath
                    Log.d("TAG","FileName" + filename + isImageFile(filename))
                    var compressedDoc = ""
                    if(isImageFile(filename)) {
                        val imgUtils = ImageLoadingUtils(mActivity)
                        val handler = Handler()
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                compressedDoc = imgUtils.compressImage(mActivity, filename, ImageLoadingUtils(mActivity))
                                compressedDoc = ImageLoadingUtils(mActivity).compressImage(mActivity, filename, ImageLoadingUtils(mActivity))
                                imagePath(compressedDoc)
                                if (!File(compressedDoc).exists()) {
                                    CM.showMessageOK(mActivity,"",resources.getString(R.string.msg_file_notexists),null)
                                }
                            }
                        }, 100)
                    } else {
                        imagePath(filename)
                    }
                }
            }
        }
    }

    /**
     * Decides by file name only, through URLConnection's extension table. "scan.jpg" gives
     * image/jpeg and true; an unknown extension gives null and false.
     */
    private fun isImageFile(path: String): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }

    /**
     * Calls showKcsDialog and requests hospitals for the CV.SP_DISIVION_ID value from CM.getSp,
     * with 0 as the default. On success it fills hospitalList behind the placeholder, sets the
     * adapter and preselects a stored hospital. With or without data, it then calls
     * webCallGetApplicantDetail, which dismisses the dialog; setData's hospital lookup depends on
     * this order.
     */
    private fun webCallGetHospital() {
        mActivity.showKcsDialog()
        viewModelHospitalList!!.getHospitalList(CM.getSp(
            mActivity,
            CV.SP_DISIVION_ID,
            0
        ) as Int)?.observe(this@ApplyNewCardActivity, object : Observer<DataWrapper<HospitalListResponseModel>> {
            override fun onChanged(data: DataWrapper<HospitalListResponseModel>) {
                if (data != null) {
                    if (data.data != null) {
                        // The placeholder goes in first, so index 0 always means no hospital
                        // chosen.
                        hospitalList.add(Hospital(0,"- Select Hospital -"))
                        // Server hospitals are sorted with
                        // ApplyNewCardActivityHospitalNameComparator before they are appended.
                        hospitalList.addAll(data.data!!.result.hospitals.sortedWith(ApplyNewCardActivityHospitalNameComparator()))
                        getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatSpinner>(R.id.spnHospital).adapter = HospitalListAdapter(mActivity,hospitalList,getString(R.string.apply_for_id_card))
                        // Preselect the hospital stored in preferences
                        var setCurrentItem = 0
                        for ((index, element) in hospitalList.withIndex()) {
                            // Stops at the first id equal to CM.getSp under CV.SP_HOSPITAL_ID. If
                            // nothing matches, setCurrentItem stays 0 and the placeholder is
                            // selected.
                            if(element.id ==  CM.getSp(
                                    mActivity,
                                    CV.SP_HOSPITAL_ID,
                                    0
                                )
                            ){
                                setCurrentItem = index
                                break
                            } else {
                                println("the element at $index is $element")
                            }
                        }
                        getMBinding().layotBasicDetail.spnHospital.setSelection(setCurrentItem)
                    } else {
                        Toast.makeText(
                            mActivity,
                            data.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                // Runs on every emission, after success or failure, so applicant details are never
                // requested before this response arrives.
                webCallGetApplicantDetail()
            }
        })
    }

    /**
     * The readiness status is not used, and no language or voice is set.
     */
    override fun onInit(status: Int) {

    }

    fun speakNow(view: View) {
        // Speaks whatever text the view's tag holds.
        speakNow((view.tag.toString()))
    }

    /**
     * QUEUE_FLUSH drops any speech still queued, so each call cuts off the previous utterance.
     */
    fun speakNow(str: String) {
        tts!!.speak(str,TextToSpeech.QUEUE_FLUSH,null)
    }
    /**
     * Back goes to CM.finishActivity instead of the default back handling.
     */
    override fun onBackPressed() {
        CM.finishActivity(mActivity)
    }

    /**
     * Requests the applicant record for the CV.SP_MOBILE_NO value. A record with a non-null number
     * switches the screen to edit mode and fills the form. When CM.isInternetAvailable is false,
     * no request is made and dismissKcsDialog is not called from here.
     */
    private fun webCallGetApplicantDetail() {
        val strMobileNo = CM.getSp(this@ApplyNewCardActivity, CV.SP_MOBILE_NO, "") as String
        if (CM.isInternetAvailable(this@ApplyNewCardActivity)) {
            viewModel!!.getApplicantDetail(strMobileNo)?.observe(
                this@ApplyNewCardActivity,
                object : Observer<DataWrapper<ApplicantDetailResponseModel>> {
                    override fun onChanged(data: DataWrapper<ApplicantDetailResponseModel>) {
                        // Closes the dialog opened in webCallGetHospital on any response.
                        dismissKcsDialog()
                        if (data.data != null) {
                            // An existing application switches the screen to re-upload mode
                            if(data.data!!.result.applicantDetail.aadharCard != null)
                            {
                                // Edit mode is set before setData, so the label taps and
                                // isValidUploadDetail already follow edit-mode rules once the
                                // counts appear.
                                isReqEditMode = true
                                getMBinding().layoutUploadDoc.ivReUploadPhoto.visibility = View.VISIBLE
                                getMBinding().layoutUploadDoc.ivReUploadDisabilityCertificate.visibility = View.VISIBLE
                                getMBinding().layoutUploadDoc.ivReUploadBirthProof.visibility = View.VISIBLE
                                getMBinding().layoutUploadDoc.ivReUploadIdCard.visibility = View.VISIBLE
                                getMBinding().layoutUploadDoc.ivReUploadAddressProof.visibility = View.VISIBLE
                                getMBinding().layoutUploadDoc.ivReUploadRailwayConcessionCertificate.visibility = View.VISIBLE
                                setData(data.data!!.result.applicantDetail)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Copies each non-null stored field into the form, then marks all six document labels active
     * and shows the stored file counts. In edit mode isValidUploadDetail reads these count labels,
     * not the local path lists.
     */
    private fun setData(model: ApplicantDetail) {
        modelEditMode = model
        if(model.aadharCard != null)
        {
            getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtAdharNo).setText(model.aadharCard)
        }
        if(model.name != null)
        {
            getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtName).setText(model.name)
        }
        if(model.dateOfBirth != null)
        {
            // The stored date is converted from CV.WS_DATE_FORMATTE to CV.DISPLAY_DATE, the
            // reverse of the conversion done on submit.
            getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatTextView>(R.id.edtDOB).setText(CM.convertDateFormate(CV.WS_DATE_FORMATTE, CV.DISPLAY_DATE, model.dateOfBirth))
        }
        if(model.gender != null)
        {
            // Selects the entry whose display text equals the stored value; with no match, the
            // selection is left unchanged.
            for (i in 0..genderList.size - 1) {
                if(genderList.get(i) == model.gender) {
                    getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatSpinner>(R.id.spnGender).setSelection(i)
                }
            }
        }
        if(model.doctorName != null)
        {
            getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtDocName).setText(model.doctorName)
        }
        if(model.doctorRegdNo != null)
        {
            getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtDocNo).setText(model.doctorRegdNo)
        }
        if(model.handicappedNature != null)
        {
            getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatEditText>(R.id.edtNatureOfHandicape).setText(model.handicappedNature)
        }
        if(model.hospitalName != null)
        {
            // Matches by hospitalId in hospitalList, which webCallGetHospital filled before
            // calling this chain. No match leaves the current selection, and this overrides the
            // preselection made from CV.SP_HOSPITAL_ID.
            for(i in 0..hospitalList.size-1)
            {
                if(hospitalList.get(i).id == model.hospitalId) {
                    getMBinding().layotBasicDetail.layoutBasicDetailMain.findViewById<AppCompatSpinner>(R.id.spnHospital).setSelection(i)
                    break
                }
            }
        }
        // Every label shows as active whatever its count, but a count of 0 still fails
        // isValidUploadDetail.
        getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtRailwayConcessionCertificate).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.concession_certificate_active,0,0)
        getMBinding().layoutUploadDoc.txtRailawayFileCount.text = model.railwayConcessionCertificate.size.toString()

        getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtUploadPhoto).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.upload_photo_active,0,0)
        getMBinding().layoutUploadDoc.txtUploadPhotoFileCount.text = model.photo.size.toString()

        getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtAddressProof).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.address_proof_active,0,0)
        getMBinding().layoutUploadDoc.txtAddressProofFileCount.text = model.addressProof.size.toString()

        getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtIdCard).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.id_card_active,0,0)
        getMBinding().layoutUploadDoc.txtIdCardFileCount.text = model.idCard.size.toString()

        getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtbirthproof).setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.birth_proof_active,0,0)
        getMBinding().layoutUploadDoc.txtBirthProofFileCount.text = model.birthProof.size.toString()

        getMBinding().layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtDisabilityCertificate).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.disability_certificate_active,0,0)
        getMBinding().layoutUploadDoc.txtdisabilityFileCount.text = model.disabilityCertificate.size.toString()

    }
}
