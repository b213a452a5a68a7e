/*
 * Builds a screen that shows the stored mobile number and a set of card-style buttons. Each
 * button's colour and click behaviour depend on two values read through CM.getSp: the applicant
 * status and the card type. On every onResume, webCallGetStatus requests the current status
 * through GetRequestViewModel, passes the mapped result to CM.setSp and then recolours the buttons
 * with initButtons, so the gating in the click listeners and the colouring in initButtons must
 * stay in step. The My ID Card button fetches Base64 PDF data through GetPdfMyIdCardViewModel,
 * writes it to external storage and hands it to a PDF viewer.
 */
package com.lannevel.divyangapp.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.util.Base64
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ActivityLandingPageBinding
import com.lannevel.divyangapp.model.AppRequestResponseModel
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.PdfResponseModel
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import com.lannevel.divyangapp.viewmodel.GetPdfMyIdCardViewModel
import com.lannevel.divyangapp.viewmodel.GetRequestViewModel

import java.io.File
import java.io.FileOutputStream

/**
 * Keeps no status of its own: each decision reads the applicant status and card type afresh
 * through CM.getSp, so values written by webCallGetStatus take effect on the next click or
 * initButtons call.
 */
class LandingPageActivity : BaseActivity<ActivityLandingPageBinding>() {

    /**
     * Points at this activity. It is set at the start of onCreate and used inside the anonymous
     * listeners and observers, where a bare this would refer to the listener object.
     */
    private lateinit var mActivity: LandingPageActivity

    /**
     * Created in onCreate. webCallGetStatus dereferences it with !!, which relies on onCreate
     * running before onResume.
     */
    var viewModel: GetRequestViewModel? = null

    private var viewModelPdf: GetPdfMyIdCardViewModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView(R.layout.activity_landing_page)
        // Must be assigned before initButtons runs below, because initButtons reads mActivity and
        // an unassigned lateinit property throws UninitializedPropertyAccessException.
        mActivity = this


        viewModel = ViewModelProviders.of(this).get(GetRequestViewModel::class.java)
        viewModelPdf = ViewModelProviders.of(this).get(GetPdfMyIdCardViewModel::class.java)

        initToolBar()
        // Colours the buttons from the values already stored, before the status request started in
        // onResume answers; that reply calls initButtons again.
        initButtons()

        mBinding.myIdCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Only an approved status opens the card. Any other value, including the default 0
                // when nothing is stored, ignores the tap, which matches the grey background
                // initButtons gives this button.
                var iCardStatus: Int =
                    CM.getSp(mActivity, CV.PREF_APPLICANT_STATUS, 0) as Int
                if (iCardStatus == CV.APPLICANT_STATUS_APPROVED) {
                    webCallGetPdfMyIdCard()
                }
            }
        })

        mBinding.renewalIdCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Routes by priority: a renewal card type or an approved status opens the renewal
                // screen; otherwise status value 3 opens the new-card form; any other status does
                // nothing. Example: card type renewal with a pending status still goes to
                // ViewIDCardRenewalActivity, because the first test is an OR.
                if ((CM.getSp(mActivity, CV.PREF_CARD_TYPE, "")) == CV.CARD_TYPE_RENEWAL ||
                    (CM.getSp(mActivity, CV.PREF_APPLICANT_STATUS, 0) as Int) == CV.APPLICANT_STATUS_APPROVED
                ) {
                    // The CM.isInternetAvailable check comes only after the status test, so a tap
                    // on a greyed button never shows the network error dialog.
                    if (!CM.isInternetAvailable(mActivity)) {
                        val message: String = resources.getString(R.string.msg_network_error)
                        CM.showMessageOK(mActivity, "", message, null)
                        return
                    }

                    CM.startActivity(
                        mActivity,
                        ViewIDCardRenewalActivity::class.java
                    )
                } else if ((CM.getSp(mActivity, CV.PREF_APPLICANT_STATUS, 0) as Int) == 3) {
                    if (!CM.isInternetAvailable(mActivity)) {
                        val message: String = resources.getString(R.string.msg_network_error)
                        CM.showMessageOK(mActivity, "", message, null)
                        return
                    }

                    CM.startActivity(mActivity, ApplyNewCardActivity::class.java)
                }
            }
        })

        mBinding.applyForIdCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // This is the same condition that greys this button in initButtons: approved or
                // renewal drops the tap before any network check.
                if((CM.getSp(mActivity, CV.PREF_APPLICANT_STATUS, 0) as Int)==
                    CV.APPLICANT_STATUS_APPROVED||
                    (CM.getSp(mActivity, CV.PREF_CARD_TYPE, ""))==CV.CARD_TYPE_RENEWAL){
                    return
                }

                if (!CM.isInternetAvailable(mActivity)) {
                    val message: String = resources.getString(R.string.msg_network_error)
                    CM.showMessageOK(mActivity, "", message, null)
                    return
                }
                CM.startActivity(mActivity, ApplyNewCardActivity::class.java)
            }
        })

        mBinding.myRequest.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Status value 3 is the one case that blocks this button, matching its grey
                // background; every other status, including 0, proceeds.
                if((CM.getSp(mActivity, CV.PREF_APPLICANT_STATUS, 0) as Int)==3){
                    return
                }
                if (!CM.isInternetAvailable(mActivity)) {
                    val message: String = resources.getString(R.string.msg_network_error)
                    CM.showMessageOK(mActivity, "", message, null)
                    return
                }
                CM.startActivity(mActivity, MyRequestActivity::class.java)
            }
        })

        mBinding.lostOrDamege.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Blocked only while the status is pending. Unlike the other gated buttons,
                // approved and unset statuses both pass.
                if ((CM.getSp(mActivity, CV.PREF_APPLICANT_STATUS, 0) as Int)
                    == CV.APPLICANT_STATUS_PENDING
                ) {
                    return
                }

                if (!CM.isInternetAvailable(mActivity)) {
                    val message: String = resources.getString(R.string.msg_network_error)
                    CM.showMessageOK(mActivity, "", message, null)
                    return
                }
                CM.startActivity(mActivity, ApplyLostOrDamageCardActivity::class.java)
            }
        })

        // The instruction and certificate screens open with no status or network check.
        mBinding.instruction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CM.startActivity(mActivity, InstructionActivity::class.java)
            }
        })

        mBinding.certificates.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CM.startActivity(mActivity, CertificatesListActivity::class.java)
            }
        })

    }


    /**
     * Recolours the five gated cards grey or white from the stored status and card type. It only
     * sets colours and never disables clicks, so each condition here has to agree with the early
     * return in the matching listener.
     */
    private fun initButtons() {


        /** View Id card button background */
        if ((CM.getSp(
                mActivity,
                CV.PREF_APPLICANT_STATUS,
                0
            ) as Int) != CV.APPLICANT_STATUS_APPROVED
        ) {
            mBinding.myIdCard.setCardBackgroundColor(resources.getColor(R.color.line_gray))
        } else {
            mBinding.myIdCard.setCardBackgroundColor(resources.getColor(R.color.colorWhite))
        }

        // A renewal card type always gives white. Otherwise, approved or status value 3 gives
        // white and anything else gives grey; these are the same cases that lead somewhere in the
        // renewal click handler.
        if ((CM.getSp(mActivity, CV.PREF_CARD_TYPE, "")) != CV.CARD_TYPE_RENEWAL) {
            if ((CM.getSp(
                    mActivity,
                    CV.PREF_APPLICANT_STATUS,
                    0
                ) as Int) == CV.APPLICANT_STATUS_APPROVED
            ) {
                mBinding.renewalIdCard.setCardBackgroundColor(resources.getColor(R.color.colorWhite))
            } else if ((CM.getSp(mActivity, CV.PREF_APPLICANT_STATUS, 0) as Int) == 3) {
                mBinding.renewalIdCard.setCardBackgroundColor(resources.getColor(R.color.colorWhite))
            } else {
                mBinding.renewalIdCard.setCardBackgroundColor(resources.getColor(R.color.line_gray))
            }
        } else {
            mBinding.renewalIdCard.setCardBackgroundColor(resources.getColor(R.color.colorWhite))
        }

        /** Apply for new Card button background */
        if ((CM.getSp(mActivity, CV.PREF_APPLICANT_STATUS,0) as Int) !=
            CV.APPLICANT_STATUS_APPROVED) {

            if ((CM.getSp(mActivity, CV.PREF_CARD_TYPE, "")) != CV.CARD_TYPE_RENEWAL){
                mBinding.applyForIdCard.setCardBackgroundColor(resources.getColor(R.color.colorWhite))
            }
            else{
                mBinding.applyForIdCard.setCardBackgroundColor(resources.getColor(R.color.line_gray))
            }

        } else {
            mBinding.applyForIdCard.setCardBackgroundColor(resources.getColor(R.color.line_gray))
        }

        /** My Request button background */
        if ((CM.getSp(mActivity, CV.PREF_APPLICANT_STATUS, 0) as Int) == 3) {
            mBinding.myRequest.setCardBackgroundColor(resources.getColor(R.color.line_gray))
        } else {
            mBinding.myRequest.setCardBackgroundColor(resources.getColor(R.color.colorWhite))
        }

        /** Lost/Damage button background */
        if ((CM.getSp(
                mActivity,
                CV.PREF_APPLICANT_STATUS,
                0
            ) as Int) == CV.APPLICANT_STATUS_PENDING
        ) {
            mBinding.lostOrDamege.setCardBackgroundColor(resources.getColor(R.color.line_gray))
        } else {
            mBinding.lostOrDamege.setCardBackgroundColor(resources.getColor(R.color.colorWhite))
        }
    }


    /**
     * Returning true makes the inflated settings menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_settings, menu)
        return true
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only on create, so returning from another screen refreshes the
        // stored status and the button colours.
        webCallGetStatus()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> {
                CM.startActivity(mActivity, SettingsActivity::class.java)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        // Clears the default action bar title so that only tvTitle in the custom toolbar shows
        // text.
        title = ""
        mBinding.toolbar.tvTitle.text = getString(R.string.divyang_application_small)
        // Prefixes the stored number with +91. When nothing is stored, the default empty string
        // leaves just "+91", and a non-String stored value makes the cast throw.
        mBinding.tvMobileNo.text =
            "+91" + CM.getSp(this, CV.SP_MOBILE_NO, "") as String
    }

    /**
     * When CM.isInternetAvailable returns false, nothing happens at all: no dialog, no request and
     * no recolouring.
     */
    private fun webCallGetStatus() {
        val mobileNo: String = CM.getSp(this, CV.SP_MOBILE_NO, "") as String
        if (CM.isInternetAvailable(this)) {
            showKcsDialog()
            val response: MutableLiveData<DataWrapper<AppRequestResponseModel>>? =
                viewModel!!.getRequestStatus(mobileNo)
            response?.observe(this, object : Observer<DataWrapper<AppRequestResponseModel>> {
                override fun onChanged(t: DataWrapper<AppRequestResponseModel>?) {
                    dismissKcsDialog()
                    // A reply without data is reported by toasting its message. It returns before
                    // initButtons, so the stored values and button colours stay as they were.
                    if (t!!.data == null) {
                        Toast.makeText(mActivity, t.message, Toast.LENGTH_LONG).show()
                        return
                    }

                    // A null currentStatus skips all writes but still reaches initButtons.
                    // Otherwise the card type is written first, then the status is mapped:
                    // STATUS_REQUEST, STATUS_PROCESSED and STATUS_VERIFIED all become
                    // APPLICANT_STATUS_PENDING, STATUS_APPROVED becomes APPLICANT_STATUS_APPROVED,
                    // and any other value leaves the previous applicant status in place.
                    if (t!!.data!!.result.status.currentStatus != null) {
                        CM.setSp(
                            mActivity, CV.PREF_CARD_TYPE,
                            t!!.data!!.result.status.cardType
                        )

                        if (t!!.data!!.result.status.currentStatus == CV.STATUS_REQUEST) {
                            CM.setSp(
                                mActivity,
                                CV.PREF_APPLICANT_STATUS,
                                CV.APPLICANT_STATUS_PENDING
                            )
                        } else if (t!!.data!!.result.status.currentStatus == CV.STATUS_PROCESSED) {
                            CM.setSp(
                                mActivity,
                                CV.PREF_APPLICANT_STATUS,
                                CV.APPLICANT_STATUS_PENDING
                            )
                        } else if (t!!.data!!.result.status.currentStatus == CV.STATUS_VERIFIED) {
                            CM.setSp(
                                mActivity,
                                CV.PREF_APPLICANT_STATUS,
                                CV.APPLICANT_STATUS_PENDING
                            )
                        } else if (t!!.data!!.result.status.currentStatus == CV.STATUS_APPROVED) {
                            CM.setSp(
                                mActivity,
                                CV.PREF_APPLICANT_STATUS,
                                CV.APPLICANT_STATUS_APPROVED
                            )
                        }
                    }
                    // Reapplies the colours from the values just written.
                    initButtons()

                }

            })
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        CM.finishActivity(this)
    }

    override fun onRequestGranted(requestCode: Int, perms: List<String>) {

    }

    /** Get My PDF Id Card  */
    private fun webCallGetPdfMyIdCard() {
        // Same offline behaviour as webCallGetStatus: without a positive CM.isInternetAvailable
        // result, the method returns without a dialog or a request.
        val mobileNo: String = CM.getSp(this, CV.SP_MOBILE_NO, "") as String
        if (CM.isInternetAvailable(this)) {
            showKcsDialog()
            viewModelPdf!!.getPdfMyIdCard(mobileNo)?.observe(
                this,
                object : Observer<DataWrapper<PdfResponseModel>> {
                    override fun onChanged(t: DataWrapper<PdfResponseModel>?) {
                        dismissKcsDialog()

                        if (t!!.data == null) {
                            Toast.makeText(mActivity, t.message, Toast.LENGTH_LONG).show()
                            return
                        }

                        Log.e("Image", t.data!!.result.image)
                        // result.image is treated as Base64-encoded PDF bytes and passed unchanged
                        // to storetoPdfandOpen.
                        storetoPdfandOpen(t.data!!.result.image)
                    }

                })
        }
    }

    /**
     * Decodes the string with Base64.DEFAULT, writes the bytes to MyIdCard.pdf under the app and
     * PDF folders of external storage, then opens the file. Any exception along the way, such as
     * malformed Base64 (IllegalArgumentException) or a failed write, is logged and reported with
     * the network error message.
     */
    fun storetoPdfandOpen(base: String) {
        try {
            val imageAsBytes: ByteArray = Base64.decode(base, Base64.DEFAULT)

            val rootPath = File(
                Environment.getExternalStorageDirectory(),
                CV.APP_FOLDER_NAME + File.separator + CV.PDF_FOLDER_NAME
            )
            if (!rootPath.exists()) {
                // mkdirs creates every missing parent folder. Its result is not checked, so a
                // failure surfaces as an exception from FileOutputStream below, caught by the
                // handler.
                rootPath.mkdirs()
            }
            val pdfFile = File(rootPath, "MyIdCard.pdf")
            // Deleting first means the viewer never receives a leftover copy if the new write
            // fails partway.
            if (pdfFile.exists()) {
                pdfFile.delete()
            }

            // use closes the stream even if write throws, and it does so before openPdf reads the
            // file.
            FileOutputStream(pdfFile.path).use { os -> os.write(imageAsBytes) }
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())

            openPdf()
        } catch (e: Exception) {
            Log.e("=========", "#### error ####" + e.message)
            Toast.makeText(mActivity, getString(R.string.msg_network_error), Toast.LENGTH_LONG).show()
        }
    }

    /// ################ READ PDF #############
    private fun openPdf() {
        // Rebuilds the same path that storetoPdfandOpen writes to, so the folder constants and
        // file name must stay identical in both places.
        val file = File(
            Environment.getExternalStorageDirectory(),
            CV.APP_FOLDER_NAME + File.separator + CV.PDF_FOLDER_NAME + File.separator
                    + "MyIdCard.pdf"
        )
        val uri: Uri = Uri.fromFile(file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setDataAndType(uri, "application/pdf")
        try {
            // Throws ActivityNotFoundException when no installed app handles application/pdf; that
            // case is shown as a toast instead of crashing.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(mActivity, getString(R.string.msg_notfind_intent), Toast.LENGTH_LONG).show()
        }
    }
}
