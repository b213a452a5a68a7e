/*
 * Shows a terms-and-conditions screen: onCreate binds the layout, sets up the toolbar, then asks
 * SettingsViewModel for settings when CM.isInternetAvailable reports a connection. The observer
 * hides the progress dialog and either toasts the returned message or renders the
 * TERMS_AND_CONDITION HTML into a scrollable text view. The toolbar's up arrow and the back key
 * both close the screen through CM.finishActivity.
 */
package com.lannevel.divyangapp.activity

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.Observer
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ActivityTermsAndConditionBinding
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.SettingsResponseModel
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.viewmodel.SettingsViewModel

class TermsAndConditionActivity : BaseActivity<ActivityTermsAndConditionBinding>() {

    private lateinit var mActivity: TermsAndConditionActivity
    var viewModelSettings= SettingsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // bindView is called before the two steps below, which both read mBinding.
        bindView(R.layout.activity_terms_and_condition)
        initToolBar()
        webCallGetSettings()
    }

    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        // Clearing the activity title leaves the toolbar's own tvTitle view as the visible
        // heading.
        title = ""
        mBinding?.toolbar?.tvTitle?.text = getString(R.string.terms_and_condition_lbl)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding?.toolbar?.let {
            it.toolbar?.setNavigationIcon(R.drawable.back_arrow)
        }
        // Lets txtContent scroll long terms text inside its own bounds.
        mBinding.txtContent.movementMethod= ScrollingMovementMethod()

    }

    private fun webCallGetSettings()
    {
        if(CM.isInternetAvailable(this))
        {
            showKcsDialog()
            // The observer is tied to this activity's lifecycle; a null data field counts as
            // failure and shows the message, otherwise the terms HTML fills txtContent.
            viewModelSettings.getSettings()?.observe(this, Observer<DataWrapper<SettingsResponseModel>>
            {
                dismissKcsDialog()
                if(it.data == null)
                {
                    Log.e("====","==== ttt")
                    Toast.makeText(
                        mActivity,
                        it.message, Toast.LENGTH_LONG
                    ).show()
                }
                else{
                    Log.e("====","===="+it.data!!.result.ABOUT_US)
                    mBinding.txtContent.text= Html.fromHtml(it.data!!.result.TERMS_AND_CONDITION)
                }
            })
        }
    }

    /**
     * Left empty; this screen does nothing with granted permissions.
     */
    override fun onRequestGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in initToolBar; returning true marks the click handled.
            android.R.id.home -> {
                CM.finishActivity(mActivity)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back uses the same CM.finishActivity call as the up arrow instead of super.onBackPressed.
     */
    override fun onBackPressed() {
        CM.finishActivity(mActivity)
    }
}
