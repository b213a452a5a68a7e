/*
 * Shows the applicant's ID card and keeps an offline copy of its text fields. In onCreate, if
 * there is no internet, the card is filled from values cached in shared preferences. Otherwise
 * GetApplicantDetailViewModel fetches the details by the stored mobile number. The result is
 * written to the cache and then shown, after which the first photo is fetched through
 * DocumentViewModel and drawn with Glide from its Base64 image. Both paths convert dates from the
 * web-service format to the display format, and the up arrow, the close text and system back all
 * leave through CM.finishActivity.
 */
package com.lannevel.divyangapp.activity

import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ActivityMyIdCardBinding
import com.lannevel.divyangapp.model.ApplicantDetail
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import com.lannevel.divyangapp.viewmodel.DocumentViewModel
import com.lannevel.divyangapp.viewmodel.GetApplicantDetailViewModel

class MyIdCardActivity : BaseActivity<ActivityMyIdCardBinding>() {

    private lateinit var mActivity: MyIdCardActivity
    /**
     * Glide shows default_user while the photo loads and when loading fails, and fitCenter scales
     * the decoded image to fit inside the photo view.
     */
    private var requestOption = RequestOptions().placeholder(R.drawable.default_user)
        .error(R.drawable.default_user)
        .fitCenter()
    /**
     * Both view models are assigned in onCreate and later used with !!, so nothing may call the
     * web methods before onCreate has run.
     */
    private var viewModel: GetApplicantDetailViewModel? = null
    private var documentViewModel: DocumentViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set up before initToolBar and the data paths because they all reach views
        // through getMBinding.
        bindView(R.layout.activity_my_id_card)
        mActivity = this
        viewModel = ViewModelProviders.of(this).get(GetApplicantDetailViewModel::class.java)
        documentViewModel = ViewModelProviders.of(mActivity).get(DocumentViewModel::class.java)
        initToolBar()

        getMBinding().commonToolbar.tvSkip.setOnClickListener { CM.finishActivity(mActivity) }

        // Offline, the screen shows whatever the last successful fetch cached. If none has
        // happened, each read falls back to an empty string.
        if (!CM.isInternetAvailable(mActivity)) {
            getDataFromPrefence()
        } else {
            webCallGetApplicantDetail()
        }


    }

    /**
     * Reads the same preference keys that setDataToPrefence writes, casting each value to String.
     * No photo is loaded on this path, so the photo view keeps its layout default.
     */
    private fun getDataFromPrefence() {
        getMBinding().viewIDCardTxtEscortValue.setText(
            CM.getSp(
                this,
                CV.ESCORT,
                ""
            ) as String
        )
        getMBinding().viewIDCardTxtName.setText(
            CM.getSp(
                this,
                CV.APPLICANT_NAME,
                ""
            ) as String
        )
        getMBinding().viewIDCardTxtDOB.setText(
            CM.convertDateFormate(
                CV.WS_DATE_FORMATTE,
                CV.DISPLAY_DATE,
                CM.getSp(this, CV.DATE_OF_BIRTH, "") as String
            )
        )
        getMBinding().viewIDCardTxtRegNoOfDoc.setText(
            CM.getSp(
                this,
                CV.REGD_NO_OF_DOC,
                ""
            ) as String
        )
        getMBinding().viewIDCardTxtGender.setText(
            CM.getSp(
                this,
                CV.GENDER,
                ""
            ) as String
        )
        getMBinding().viewIDCardTxtGovDootorName.setText(
            CM.getSp(
                this,
                CV.NAME_OF_GOV_DOC,
                ""
            ) as String
        )
        getMBinding().viewIDCardTxtHospitalName.setText(
            CM.getSp(
                this,
                CV.HOSPITAL_NAME,
                ""
            ) as String
        )
        getMBinding().viewIDCardTxtHandiCapType.setText(
            CM.getSp(
                this,
                CV.NATURE_OF_HANDICAPE,
                ""
            ) as String
        )
        getMBinding().viewIDCardTxtCardIssueDate.setText(
            CM.convertDateFormate(
                CV.WS_DATE_FORMATTE,
                CV.DISPLAY_DATE,
                CM.getSp(this, CV.ISSUE_DATE, "") as String
            )
        )
        getMBinding().viewIDCardTxtValidUpto.setText(
            CM.convertDateFormate(
                CV.WS_DATE_FORMATTE,
                CV.DISPLAY_DATE,
                CM.getSp(this, CV.CARD_VALID_UPTO, "") as String
            )
        )
        getMBinding().viewIDCardTxtValidityOfCertificate.setText(
            CM.convertDateFormate(
                CV.WS_DATE_FORMATTE,
                CV.DISPLAY_DATE,
                CM.getSp(this, CV.VALIDITY_OF_CONCESSION_CERTIFICATE, "") as String
            )
        )
        getMBinding().viewIDCardTxtIDCardNumber.setText(
            CM.getSp(
                this,
                CV.ID_CARD_NO,
                ""
            ) as String
        )

    }

    /**
     * Caches every text field shown on the card, 12 keys in all. Any key added here must also be
     * read in getDataFromPrefence, or the offline view will lack it. Dates are stored in their
     * web-service form and converted only when displayed.
     */
    private fun setDataToPrefence(model: ApplicantDetail) {
        CM.setSp(this, CV.ID_CARD_NO, model.generatedCardNo)
        CM.setSp(this, CV.APPLICANT_NAME, model.name)
        CM.setSp(this, CV.DATE_OF_BIRTH, model.dateOfBirth)
        CM.setSp(this, CV.GENDER, model.gender)
        CM.setSp(this, CV.HOSPITAL_NAME, model.hospitalName)
        CM.setSp(this, CV.NAME_OF_GOV_DOC, model.doctorName)
        CM.setSp(this, CV.REGD_NO_OF_DOC, model.doctorRegdNo)
        CM.setSp(this, CV.NATURE_OF_HANDICAPE, model.handicappedNature)
        CM.setSp(
            this,
            CV.VALIDITY_OF_CONCESSION_CERTIFICATE,
            model.concessionCertiValidity
        )
        CM.setSp(this, CV.CARD_VALID_UPTO, model.dueDttm)
        CM.setSp(this, CV.ISSUE_DATE, model.issueDttm)
        CM.setSp(this, CV.ESCORT, model.escort)


    }

    private fun initToolBar() {
        setSupportActionBar(getMBinding().commonToolbar.toolbar)
        // The built-in title is cleared so that only the custom tvTitle text appears in the
        // toolbar.
        setTitle("")
        getMBinding().commonToolbar.tvTitle.setText(getString(R.string.my_id_card))
        // The close text is hidden, but its label and the finishing click listener set in onCreate
        // remain attached.
        getMBinding().commonToolbar.tvSkip.setVisibility(View.GONE)
        getMBinding().commonToolbar.tvSkip.setText(getString(R.string.close))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        getMBinding().commonToolbar?.toolbar?.setNavigationIcon(R.drawable.back_arrow)

    }

    /**
     * The up arrow exits the same way as the back button. Any other menu item is passed to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                CM.finishActivity(mActivity)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }


    }

    /**
     * Empty: this screen takes no action when permissions are granted.
     */
    override fun onRequestGranted(requestCode: Int, perms: MutableList<String>) {


    }


    private fun webCallGetApplicantDetail() {
        // The stored mobile number serves as the lookup key for the applicant. If it was never
        // saved, an empty string is sent.
        val regiNo = CM.getSp(this, CV.SP_MOBILE_NO, "") as String
        if (CM.isInternetAvailable(this@MyIdCardActivity)) {
            // The progress dialog is dismissed inside the observer, so it closes on every
            // delivered response, success or failure.
            showKcsDialog()
            viewModel!!.getApplicantDetail(regiNo)?.observe(this@MyIdCardActivity, { response ->
                dismissKcsDialog()
                when {
                    // A response without data shows the server message and leaves both the views
                    // and the cache unchanged.
                    response.data == null -> {
                        Toast.makeText(mActivity, response.message, Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        // The cache is updated before the views are filled, so the next offline
                        // open shows these same values.
                        val applicantDetail = response.data!!.result.applicantDetail
                        setDataToPrefence(applicantDetail)
                        setData(applicantDetail)
                    }
                }
            })
        }
    }

    /**
     * Fills the same views as getDataFromPrefence, but directly from the fetched model, and then
     * requests the photo.
     */
    private fun setData(model: ApplicantDetail) {
        getMBinding().viewIDCardTxtEscortValue.setText(model.escort)
        getMBinding().viewIDCardTxtName.setText(model.name)
        getMBinding().viewIDCardTxtDOB.setText(
            CM.convertDateFormate(
                CV.WS_DATE_FORMATTE,
                CV.DISPLAY_DATE,
                model.dateOfBirth
            )
        )
        getMBinding().viewIDCardTxtRegNoOfDoc.setText(model.doctorRegdNo)
        getMBinding().viewIDCardTxtGender.setText(model.gender)
        getMBinding().viewIDCardTxtGovDootorName.setText(model.doctorName)
        getMBinding().viewIDCardTxtHospitalName.setText(model.hospitalName)
        getMBinding().viewIDCardTxtHandiCapType.setText(model.handicappedNature)
        getMBinding().viewIDCardTxtCardIssueDate.setText(
            CM.convertDateFormate(
                CV.WS_DATE_FORMATTE,
                CV.DISPLAY_DATE,
                model.issueDttm
            )
        )
        getMBinding().viewIDCardTxtValidUpto.setText(
            CM.convertDateFormate(
                CV.WS_DATE_FORMATTE,
                CV.DISPLAY_DATE,
                model.dueDttm
            )
        )
        getMBinding().viewIDCardTxtValidityOfCertificate.setText(
            CM.convertDateFormate(
                CV.WS_DATE_FORMATTE,
                CV.DISPLAY_DATE,
                model.concessionCertiValidity
            )
        )
        getMBinding().viewIDCardTxtIDCardNumber.setText(model.generatedCardNo)


        //GetImage
        if (model.photo.isNullOrEmpty()) return
        // Only the first entry of the photo list is fetched. A null or empty list returns earlier,
        // leaving the photo view untouched and showing no toast.
        documentViewModel!!.getDocument(model.photo[0])?.observe(mActivity, { response ->
            when {
                response.data == null -> {
                    Toast.makeText(mActivity, response.message, Toast.LENGTH_LONG).show()
                }
                else -> {
                    // The document's image string is Base64-decoded into bytes, which Glide loads
                    // with requestOption into the profile photo view.
                    Glide.with(mActivity).load(
                        Base64.decode(
                            response.data!!.result.image,
                            Base64.DEFAULT
                        )
                    ).apply(requestOption)
                        .into(getMBinding().profileUserPhoto)
                }
            }
        })

    }

    /**
     * Finishes through CM.finishActivity instead of calling super, matching the toolbar's up
     * action.
     */
    override fun onBackPressed() {
        CM.finishActivity(mActivity)
    }
}
