/*
 * Shows contact text from the settings service in a scrollable text view, using the about-us
 * layout binding. onCreate binds the layout, sets up the toolbar and then requests settings. The
 * request runs only when CM reports internet access; otherwise the text keeps whatever the layout
 * holds. A progress dialog covers the call until the observer fires, and both the toolbar home
 * button and back press go through CM.finishActivity.
 */
package com.lannevel.divyangapp.activity

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ActivityAboutUsBinding
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.viewmodel.SettingsViewModel

class ContactUsActivity: BaseActivity<ActivityAboutUsBinding>() {

    var viewModelSettings = SettingsViewModel()
    private lateinit var mActivity: ContactUsActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        bindView(R.layout.activity_about_us)
        initToolBar()
        webCallGetSettings()
    }

    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        title = ""
        mBinding.toolbar.tvTitle.text = (getString(R.string.contact_us))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding.toolbar?.toolbar?.setNavigationIcon(R.drawable.back_arrow)
        // Lets the TextView scroll its own long content without an enclosing ScrollView.
        mBinding.txtContent.movementMethod = ScrollingMovementMethod()
    }

    private fun webCallGetSettings() {
        if (CM.isInternetAvailable(this)){
            showKcsDialog()
            // The dialog is dismissed on every emission. A null data field is treated as failure
            // and its message is shown in a toast.
            viewModelSettings.getSettings()?.observe(this) {
                dismissKcsDialog()
                if (it.data == null) {
                    Log.e("====","==== ttt")
                    Toast.makeText(
                        mActivity,
                        it.message, Toast.LENGTH_LONG
                    ).show()
                } else {
                    Log.e("====","====" + it.data!!.result.CONTACT_US)
                    // CONTACT_US is HTML, so it is rendered as styled text rather than raw markup.
                    mBinding.txtContent.text = Html.fromHtml(it.data!!.result.CONTACT_US)
                }
            }
        }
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
    override fun onRequestGranted(requestCode: Int, perms: MutableList<String>) {}

    override fun onBackPressed() {
        CM.finishActivity(mActivity)
    }
}
