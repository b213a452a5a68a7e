/*
 * Shows an About Us page whose HTML text is fetched through SettingsViewModel. onCreate binds the
 * layout, sets up the toolbar, then starts the fetch. The fetch shows a progress dialog and
 * observes the settings LiveData. Each emission dismisses the dialog and either toasts the
 * response message or renders the ABOUT_US HTML. The toolbar home button and the back button both
 * close the screen through CM.finishActivity.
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
import com.lannevel.divyangapp.databinding.ActivityAboutUsBinding
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.viewmodel.SettingsViewModel

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
    private lateinit var mActivity: AboutUsActivity
    var viewModelSettings = SettingsViewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        bindView(R.layout.activity_about_us)
        initToolBar()
        // The fetch runs after bindView, so mBinding exists when the observer writes txtContent.
        webCallGetSettings()
    }

    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        title = ""
        mBinding.toolbar.tvTitle.text = getString(R.string.about_us)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding.toolbar?.let {
            it.toolbar?.let {
                it?.setNavigationIcon(R.drawable.back_arrow)
            }
        }
        // Lets the TextView scroll long content itself.
        mBinding.txtContent.movementMethod = ScrollingMovementMethod()
    }

    private fun webCallGetSettings() {
        // When this check returns false, nothing is fetched and no dialog shows, so the content
        // keeps its layout default.
        if (CM.isInternetAvailable(this)) {
            showKcsDialog()
            viewModelSettings.getSettings()?.observe(this@AboutUsActivity, Observer { response ->
                dismissKcsDialog()
                // A null data field is treated as a failure, so the response message is shown
                // instead of content.
                if (response.data == null) {
                    Log.e("====", "==== ttt")
                    Toast.makeText(mActivity, response.message, Toast.LENGTH_LONG).show()
                } else {
                    Log.e("====", "====" + response.data!!.result.ABOUT_US)
                    mBinding.txtContent.text =
                            Html.fromHtml(response.data!!.result.ABOUT_US)
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                CM.finishActivity(mActivity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Skips super and closes the screen the same way as the toolbar home button.
     */
    override fun onBackPressed() {
        CM.finishActivity(mActivity)
    }

    override fun onRequestGranted(requestCode: Int, perms: List<String>) {
    }
}
