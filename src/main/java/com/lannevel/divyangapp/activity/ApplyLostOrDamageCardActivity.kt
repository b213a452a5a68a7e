/*
 * Takes a mobile number for a lost or damaged card request and submits it through
 * LostDamageForIdViewModel once local checks pass. onCreate binds the layout, obtains the view
 * model and sets up the toolbar before wiring the buttons, so the view model is ready before any
 * submit. The observed response dismisses the progress dialog, then shows either a toast or a
 * message dialog. Back and toolbar home both go to CM.finishActivity.
 */
package com.lannevel.divyangapp.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ActivityApplyLostDamageCardBinding
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.viewmodel.LostDamageForIdViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ApplyLostOrDamageCardActivity : BaseActivity<ActivityApplyLostDamageCardBinding>() {
    private lateinit var mActivity: ApplyLostOrDamageCardActivity
    private var viewModel: LostDamageForIdViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView(R.layout.activity_apply_lost_damage_card)
        mActivity = this@ApplyLostOrDamageCardActivity
        // Must be set before any submit, because webCallLostDamageIdCard dereferences it with !!.
        viewModel = ViewModelProviders.of(this).get(LostDamageForIdViewModel::class.java)
        initToolBar()
        mBinding.txtTermsAndCondition.setOnClickListener {
            CM.startActivity(
                mActivity,
                TermsAndConditionActivity::class.java
            )
        }
        mBinding.btnSubmit.setOnClickListener {
            // Checks run in this order and only the first failure is reported, e.g. an empty field
            // shows please_enter_mobile_no, while 9 digits shows please_enter_valid_mobile_no.
            if (mBinding.edtMobileNumber.text.toString().length <= 0) {
                Toast.makeText(
                    mActivity, getString(R.string.please_enter_mobile_no),
                    Toast.LENGTH_LONG
                ).show()
            } else if (mBinding.edtMobileNumber.text.toString().length != 10) {
                Toast.makeText(
                    mActivity, getString(R.string.please_enter_valid_mobile_no),
                    Toast.LENGTH_LONG
                ).show()
            } else if (!mBinding.cbTermsAndCondition.isChecked) {
                Toast.makeText(
                    mActivity, getString(R.string.please_apply_terms_and_condition),
                    Toast.LENGTH_LONG
                ).show()
            } else if (!CM.isInternetAvailable(mActivity)) {
                CM.showMessageOK(
                    mActivity, "",
                    resources.getString(R.string.msg_network_error), null
                )
            } else {
                // Reached only when the number, the terms checkbox and CM.isInternetAvailable all
                // pass.
                webCallLostDamageIdCard()
            }
        }
    }

    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        // Blank so that only tvTitle shows the screen title.
        title = ""
        mBinding.toolbar.tvTitle.text = getString(R.string.apply_for_lost_or_damage_card)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding.toolbar?.let {
            it.toolbar?.let {
                it?.setNavigationIcon(R.drawable.back_arrow)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in initToolBar reports this id.
            android.R.id.home -> {
                CM.finishActivity(mActivity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun webCallLostDamageIdCard() {
        val mobileNo = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            mBinding.edtMobileNumber.text.toString()
        )
        // The card type is always the fixed string "3" on this screen.
        val cardType = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(), "3"
        )
        // Shown before the call and dismissed on each value the observer receives.
        showKcsDialog()
        viewModel!!.lostDamageIdCard(mobileNo, cardType)?.observe(
            this,
            androidx.lifecycle.Observer { response ->
                dismissKcsDialog()
                // A null data field means failure, and the top-level message is shown instead.
                if (response.data == null) {
                    Toast.makeText(mActivity, response.message, Toast.LENGTH_LONG).show()
                } else {
                    // The finish call runs only when the user clicks the dialog button.
                    CM.showMessageOK(
                        mActivity, "",
                        response.data!!.message,
                        DialogInterface.OnClickListener { dialog, which ->
                            CM.finishActivity(mActivity)
                        })
                }
            })
    }

    /**
     * Does not call super, so back follows the same path as the home button.
     */
    override fun onBackPressed() {
        CM.finishActivity(mActivity)
    }

    /**
     * Left empty because this screen requests no permissions.
     */
    override fun onRequestGranted(requestCode: Int, perms: List<String>) {
    }
}
