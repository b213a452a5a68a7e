/*
 * Shows the signed-in applicant's profile: personal details, a list of uploaded documents and a
 * profile photo. onCreate binds the layout, obtains the two view models, sets up the toolbar and
 * then starts the detail request. That request is keyed by the mobile number held in shared
 * preferences, and its result feeds setData. setData fills the text fields and builds the document
 * list for DocumentListAdapter. If the applicant has a photo, setData also requests its bytes from
 * DocumentViewModel and loads them into the avatar with Glide.
 */
package com.lannevel.divyangapp.activity

import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.adapter.DocumentListAdapter
import com.lannevel.divyangapp.databinding.ActivityMyProfileBinding
import com.lannevel.divyangapp.model.ApplicantDetail
import com.lannevel.divyangapp.model.ApplicantDetailResponseModel
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.Document
import com.lannevel.divyangapp.model.DocumentResponseModel
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import com.lannevel.divyangapp.viewmodel.DocumentViewModel
import com.lannevel.divyangapp.viewmodel.GetApplicantDetailViewModel

class MyProfileActivity : BaseActivity<ActivityMyProfileBinding>(), DocumentListAdapter.ItemClick {

    private lateinit var mActivity: MyProfileActivity
    private var viewModel: GetApplicantDetailViewModel? = null
    private var documentViewModel: DocumentViewModel? = null
    private lateinit var documentList: ArrayList<Document>
    /**
     * Glide options for the avatar: the default user drawable shows while loading and on error,
     * and fitCenter scales the image inside the view.
     */
    private var requestOption: RequestOptions? = RequestOptions()
        .placeholder(R.drawable.default_user)
        .error(R.drawable.default_user)
        .fitCenter()


    /**
     * Order matters here: bindView must run before initToolBar because the toolbar comes from
     * mBinding, and both view models must exist before webCallGetApplicantDetail, which
     * dereferences viewModel with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        bindView(R.layout.activity_my_profile)
        viewModel = ViewModelProviders.of(this).get(GetApplicantDetailViewModel::class.java)
        documentViewModel = ViewModelProviders.of(mActivity).get(DocumentViewModel::class.java)
        initToolBar()
        webCallGetApplicantDetail()
    }

    /**
     * Fallback used by setData when the applicant has no documents: it lists the six document
     * categories by name with icon 0 and passes false as the adapter's last argument, where
     * setData passes true.
     */
    private fun showDocList() {
        documentList = ArrayList()
        val docList = ArrayList<String>()
        var doc: Document
        docList.add(resources.getString(R.string.concession_certificate))
        doc = Document(1, resources.getString(R.string.concession_certificate), 0, docList)
        documentList.add(doc)
        docList.clear()
        docList.add(resources.getString(R.string.disability_certificate))
        doc = Document(1, docList[0], 0, docList)
        documentList.add(doc)
        docList.clear()
        docList.add(resources.getString(R.string.birth_proof))
        doc = Document(1, docList[0], 0, docList)
        documentList.add(doc)
        docList.clear()
        docList.add(resources.getString(R.string.id_card))
        doc = Document(1, docList[0], 0, docList)
        documentList.add(doc)
        docList.clear()
        docList.add(resources.getString(R.string.address_proof))
        doc = Document(1, docList[0], 0, docList)
        documentList.add(doc)
        docList.clear()
        docList.add(resources.getString(R.string.photo))
        doc = Document(1, docList[0], 0, docList)
        documentList.add(doc)
        // The activity is passed both as the item-click listener and as mActivity, the same
        // instance under two references.
        mBinding.rvDocList.adapter = DocumentListAdapter(
            this,
            documentList,
            getString(R.string.view),
            this@MyProfileActivity,
            mActivity,
            false
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {

                // The toolbar up arrow closes the screen through the same CM.finishActivity call
                // as the back button.
                CM.finishActivity(mActivity)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    override fun listItemClicked(position: Int) {

    }


    override fun onBackPressed() {
        // Back is routed through CM.finishActivity rather than the default back handling, so both
        // exits behave the same.
        CM.finishActivity(mActivity)
    }

    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        // The window title is blanked so that only the custom tvTitle text shows in the toolbar.
        title = ""
        mBinding.toolbar.tvTitle.text = getString(R.string.my_profile)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        mBinding.toolbar?.toolbar?.setNavigationIcon(R.drawable.back_arrow)
    }

    private fun webCallGetApplicantDetail() {

        // The mobile number saved in preferences identifies the applicant; if none is stored, the
        // empty default is sent as the key.
        val mobileNo = CM.getSp(
            this,
            CV.SP_MOBILE_NO, ""
        ) as String
        // Without a connection nothing is requested and no message is shown, so the screen keeps
        // its layout defaults.
        if (CM.isInternetAvailable(this@MyProfileActivity)) {
            showKcsDialog()
            viewModel!!.getApplicantDetail(mobileNo)?.observe(
                this@MyProfileActivity,
                object : Observer<DataWrapper<ApplicantDetailResponseModel>> {
                    // The progress dialog opened just before the call is dismissed on each
                    // emission, whether it carries data or not.
                    override fun onChanged(wrapper: DataWrapper<ApplicantDetailResponseModel>) {
                        dismissKcsDialog()
                        // A null payload is treated as failure, and the wrapper's message is shown
                        // as a long toast.
                        if (wrapper.data == null) {
                            Toast.makeText(mActivity, wrapper.message, Toast.LENGTH_LONG).show()
                        } else {
                            val data = wrapper.data!!.result.applicantDetail
                            setData(data)
                        }
                    }
                })
        }
    }

    /**
     * Each text field is written only when its value is non-null, so a missing value leaves the
     * layout's text in place.
     */
    private fun setData(model: ApplicantDetail) {

        if (model.aadharCard != null) {
            mBinding.myProfiletxtAddharno.text = model.aadharCard
        }
        if (model.name != null) {
            mBinding.myProfiletxtName.text = model.name
        }
        if (model.dateOfBirth != null) {
            // The service date is reformatted from CV.WS_DATE_FORMATTE to CV.DISPLAY_DATE before
            // display.
            mBinding.myProfiletxtDob.text =
                CM.convertDateFormate(CV.WS_DATE_FORMATTE, CV.DISPLAY_DATE, model.dateOfBirth)
        }
        if (model.gender != null) {
            mBinding.myProfiletxtGender.text = model.gender
        }
        if (model.mobileNo != null) {
            mBinding.myProfiletxtMobile.text = model.mobileNo
        }
        // One entry is added per non-empty category, always in the same order, and its icon comes
        // from the first file only. For example, disabilityCertificate ["a.pdf", "b.jpg"] gets the
        // pdf icon.
        documentList = ArrayList()
        if (!model.railwayConcessionCertificate.isNullOrEmpty()) {
            documentList.add(
                Document(
                    1,
                    getString(R.string.concession_certificate),
                    checkTypeOfDoc(model.railwayConcessionCertificate[0]),
                    model.railwayConcessionCertificate
                )
            )
        }
        if (!model.disabilityCertificate.isNullOrEmpty()) {
            documentList.add(
                Document(
                    1,
                    getString(R.string.disability_certificate),
                    checkTypeOfDoc(model.disabilityCertificate[0]),
                    model.disabilityCertificate
                )
            )
        }
        if (!model.birthProof.isNullOrEmpty()) {
            documentList.add(
                Document(
                    1,
                    getString(R.string.birth_proof),
                    checkTypeOfDoc(model.birthProof[0]),
                    model.birthProof
                )
            )
        }
        if (!model.idCard.isNullOrEmpty()) {
            documentList.add(
                Document(
                    1,
                    getString(R.string.id_card),
                    checkTypeOfDoc(model.idCard[0]),
                    model.idCard
                )
            )
        }
        if (!model.addressProof.isNullOrEmpty()) {
            documentList.add(
                Document(
                    1,
                    getString(R.string.address_proof),
                    checkTypeOfDoc(model.addressProof[0]),
                    model.addressProof
                )
            )
        }
        if (!model.photo.isNullOrEmpty()) {
            documentList.add(
                Document(
                    1,
                    getString(R.string.photo),
                    checkTypeOfDoc(model.photo[0]),
                    model.photo
                )
            )
        }
        // When all six categories are null or empty, the placeholder list from showDocList is
        // shown instead.
        if (documentList.size > 0) {
            mBinding.rvDocList.adapter = DocumentListAdapter(
                this,
                documentList,
                getString(R.string.view),
                this@MyProfileActivity,
                mActivity,
                true
            )
        } else {
            showDocList()
        }

        // Only the first photo path is fetched. The response carries the image as Base64 text,
        // which is decoded to bytes here so Glide can load it with requestOption.
        if (model.photo != null && model.photo.size > 0) {
            documentViewModel!!.getDocument(model.photo[0])?.observe(mActivity, Observer<DataWrapper<DocumentResponseModel>> { wrapper ->
                if (wrapper.data == null) {
                    Toast.makeText(mActivity, wrapper.message, Toast.LENGTH_LONG).show()

                } else {
                    val docEnocded = wrapper.data!!.result.image
                    Glide.with(mActivity)
                        .load(Base64.decode(docEnocded, Base64.DEFAULT))
                        .apply(requestOption!!)
                        .into(mBinding.profileUserPhoto)
                }

            })
        }
    }

    // Picks the icon for a document from the extension after the last dot.
    private fun checkTypeOfDoc(value: String?): Int {
        // A null path gets the generic document icon.
        if (value == null) {
            return R.drawable.doc
        } else {
            var drawable = R.drawable.doc
            // With no dot in the path, the empty default gives the generic icon. The comparisons
            // are case-sensitive, so "scan.PDF" yields "PDF", matches no branch, and also falls
            // back to R.drawable.doc.
            val docType = value.substringAfterLast(".", "")
            if (docType == "pdf") {
                drawable = R.drawable.pdf
            } else if (docType == "jpg" || docType == "jpeg") {
                drawable = R.drawable.jpg
            } else if (docType == "png") {
                drawable = R.drawable.png
            }
            return drawable
        }
    }

    override fun onRequestGranted(requestCode: Int, perms: MutableList<String>) {

    }
}
