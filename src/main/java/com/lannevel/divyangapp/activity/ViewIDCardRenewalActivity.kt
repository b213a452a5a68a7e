/*
 * Shows an applicant's ID-card renewal details read-only, loaded through
 * GetApplicantDetailViewModel for the mobile number kept in shared preferences. onCreate binds the
 * layout, gets the view model, sets up the toolbar and its edit button, and then starts the fetch.
 * When a response carries data, the observer stores it in modelApplicantDetail and setData fills
 * the text fields and builds the document list. The edit button sends that stored detail as JSON
 * to EditIDCardRenewalActivity, and any RESULT_OK coming back triggers the fetch again.
 */
package com.lannevel.divyangapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.adapter.DocumentListAdapter
import com.lannevel.divyangapp.databinding.ActivityViewIdCardRenewalBinding
import com.lannevel.divyangapp.model.ApplicantDetail
import com.lannevel.divyangapp.model.Document
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import com.lannevel.divyangapp.viewmodel.GetApplicantDetailViewModel

class ViewIDCardRenewalActivity : BaseActivity<ActivityViewIdCardRenewalBinding>(),
    DocumentListAdapter.ItemClick {

    lateinit var modelApplicantDetail: ApplicantDetail
    private var viewModel: GetApplicantDetailViewModel? = null
    /**
     * Request code for opening the edit screen; onActivityResult does not compare it, so any
     * RESULT_OK result reloads the details.
     */
    val activityReqCode: Int= 1234
    private lateinit var documentList: ArrayList<Document>
    private lateinit var mActivity: ViewIDCardRenewalActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        bindView(R.layout.activity_view_id_card_renewal)
        viewModel = ViewModelProviders.of(this).get(GetApplicantDetailViewModel::class.java)
        initToolBar()

        // The toolbar's skip view serves as the edit button here
        mBinding.commonToolbar.tvSkip.setOnClickListener {
            // modelApplicantDetail is lateinit and is set only after a successful response, so a
            // tap before then does nothing instead of throwing
            // UninitializedPropertyAccessException.
            if (!::modelApplicantDetail.isInitialized) return@setOnClickListener
            val intent= Intent(mActivity,EditIDCardRenewalActivity::class.java)
            // The detail travels to the edit screen as a Gson JSON string extra under
            // CV.INTENT_APPLICANT_DETAIL.
            intent.putExtra(CV.INTENT_APPLICANT_DETAIL,Gson().toJson(modelApplicantDetail))
            CM.startActivityWithResult(mActivity, intent, activityReqCode)
        }
        webCallGetApplicantDetail()
    }

    private fun initToolBar() {
        setSupportActionBar(mBinding.commonToolbar.toolbar)
        title = ""
        mBinding.commonToolbar.tvTitle.text = getString(R.string.id_card_renewal)
        mBinding.commonToolbar.tvSkip.text = getString(R.string.edit)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding.commonToolbar?.toolbar?.setNavigationIcon(R.drawable.back_arrow)
    }

    override fun onBackPressed() {
        CM.finishActivity(mActivity)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                CM.finishActivity(mActivity)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun webCallGetApplicantDetail() {
        val mobileNo = CM.getSp(this, CV.SP_MOBILE_NO, "") as String
        // With no connection nothing is requested and no message is shown, so the fields stay as
        // they were.
        if (CM.isInternetAvailable(this)) {
            showKcsDialog()
            // The progress dialog opens before observing and closes on the first callback, whether
            // it carries an error or data.
            viewModel!!.getApplicantDetail(mobileNo)?.observe(this, { response ->
                kotlin.run {
                    dismissKcsDialog()
                    // A response without data only shows its message, so fields and
                    // modelApplicantDetail keep any earlier values.
                    if (response.data==null)
                        Toast.makeText(mActivity,response.message,Toast.LENGTH_LONG).show()
                    else {
                        modelApplicantDetail =response.data!!.result.applicantDetail
                        setData(modelApplicantDetail)
                    }
                }
            })
        }
    }

    private fun setData(applicantDetail: ApplicantDetail) {
        mBinding.edtAdharNo.setText(applicantDetail.aadharCard)
        mBinding.edtApplicantName.setText(applicantDetail.name)
        mBinding.edtDOB.setText(
            CM.convertDateFormate(
                CV.WS_DATE_FORMATTE,
                CV.DISPLAY_DATE,applicantDetail.dateOfBirth
            )
        )
        mBinding.edtDrRegisterNo.setText(applicantDetail.doctorRegdNo)
        mBinding.edtGender.setText(applicantDetail.gender)
        mBinding.edtNameOfDoctor.setText(applicantDetail.doctorName)
        mBinding.edtHospitalName.setText(applicantDetail.hospitalName)
        mBinding.edtNatureOfHandicape.setText(applicantDetail.handicappedNature)
        mBinding.edtdivisionName.setText(applicantDetail.divisionName)
        // Removing the key listener stops keyboard input into the division field.
        mBinding.edtdivisionName.setKeyListener(null);

        // The list and adapter are rebuilt on every call, so a reload after editing replaces all
        // rows. In each row the icon comes from the first file of that document's list, and an
        // empty list falls back to "" and gets the doc icon.
        documentList= ArrayList()
        documentList.add(
            Document(1, getString(R.string.concession_certificate), checkTypeOfDoc(applicantDetail.railwayConcessionCertificate.getOrElse(0) { "" }), applicantDetail.railwayConcessionCertificate))
        documentList.add(
            Document(1, getString(R.string.disability_certificate), checkTypeOfDoc(applicantDetail.disabilityCertificate.getOrElse(0) { "" }), applicantDetail.disabilityCertificate))
        documentList.add(Document(1, getString(R.string.birth_proof), checkTypeOfDoc(applicantDetail.birthProof.getOrElse(0) { "" }),applicantDetail.birthProof))
        documentList.add(Document(1, getString(R.string.id_card), checkTypeOfDoc(applicantDetail.idCard.getOrElse(0) { "" }),applicantDetail.idCard))
        documentList.add(Document(1, getString(R.string.address_proof), checkTypeOfDoc(applicantDetail.addressProof.getOrElse(0) { "" }),applicantDetail.addressProof))
        documentList.add(Document(1, getString(R.string.photo), checkTypeOfDoc(applicantDetail.photo.getOrElse(0) { "" }),applicantDetail.photo))

        // The adapter gets the view label, this activity as its click callback and the host
        // activity.
        mBinding.rvDocList.adapter = DocumentListAdapter(this, documentList,getString(R.string.view),this,mActivity,true)
    }

    //'jpg', 'jpeg', 'png', 'pdf', 'doc'
    private fun checkTypeOfDoc(filename: String): Int {
        // Takes the text after the last dot, or "" when there is no dot. For example "a.b.jpeg"
        // gives "jpeg" and the jpg icon. The match is case-sensitive, so "scan.PDF" gives "PDF"
        // and the doc icon, as does any other extension.
        val imgFileType = filename.substringAfterLast(".", "")
        if(imgFileType=="pdf"){
            return R.drawable.pdf
        }else if(imgFileType=="jpg" || imgFileType=="jpeg"){
            return R.drawable.jpg
        }else if(imgFileType=="png"){
            return R.drawable.png
        } else
            return R.drawable.doc
    }

    override fun onRequestGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun listItemClicked(position: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code alone decides whether to reload; a cancelled edit leaves the shown data
        // unchanged.
        if(resultCode== RESULT_OK)
            webCallGetApplicantDetail()
    }
}
