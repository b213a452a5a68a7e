/*
 * Settings screen that lets the user pick the app language from a spinner, open profile, terms,
 * contact and about screens, and log out. onCreate builds the language list, preselects the entry
 * matching the stored code from CM.getSp, and only then attaches the selection listener. Picking
 * an entry passes a code of "gu", "hi", "en" or "" to CM.updateResources, then finishes and
 * restarts this activity. The profile, terms, contact and about links each check
 * CM.isInternetAvailable before opening their screen, and logout confirms first.
 */
package com.lannevel.divyangapp.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.adapter.LanguageListAdapter
import com.lannevel.divyangapp.databinding.ActivitySettingsBinding
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import kotlin.text.equals

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {

    /**
     * Holds this activity so the anonymous listeners can pass it to CM calls; it is set first in
     * onCreate, before any listener can read it.
     */
    private lateinit var mActivity: SettingsActivity
    /**
     * List order fixes the spinner positions: 0 is the placeholder, 1 English, 2 Hindi, 3
     * Gujarati.
     */
    private var languageList: MutableList<String> = ArrayList()
    private var selectedLanguage: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this@SettingsActivity
        // Must run before any mBinding access, including initToolBar below.
        bindView(R.layout.activity_settings)
        initToolBar()
        languageList.add("Select Language")
        languageList.add(getString(R.string.english))
        languageList.add(getString(R.string.hindi))
        languageList.add(getString(R.string.gujrati))

        mBinding.spnLanguage.adapter = LanguageListAdapter(mActivity, languageList)
        // Each stored code maps to its list position, for example "hi" selects position 2. A value
        // that matches none of the three codes selects the placeholder at 0.
        if (CM.getSp(this@SettingsActivity, CV.SP_SELECTED_LANGUAGE, "")
                .equals("en")
        ) {
            // Passing false means no animation, and the listener is not attached yet when this
            // runs.
            mBinding.spnLanguage.setSelection(1, false)
        } else if (CM.getSp(
                this@SettingsActivity,
                CV.SP_SELECTED_LANGUAGE,
                ""
            )
                .equals("hi")
        ) {
            mBinding.spnLanguage.setSelection(2, false)
        } else if (CM.getSp(
                this@SettingsActivity,
                CV.SP_SELECTED_LANGUAGE,
                ""
            )
                .equals("gu")
        ) {
            mBinding.spnLanguage.setSelection(3, false)
        } else {
            mBinding.spnLanguage.setSelection(0, false)
        }


        // Picking a language applies its locale and restarts this screen
        mBinding.spnLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>, arg1: View, arg2: Int, arg3: Long) {

                // Holds the chosen item's text, which is compared below with the same localized
                // strings used to build languageList.
                selectedLanguage = mBinding.spnLanguage.selectedItem as String
                // The comparison is exact-case, which works because the list items came from the
                // same getString calls.
                if (selectedLanguage.equals(getString(R.string.gujrati), ignoreCase = false)) {
                    CM.updateResources(mActivity, "gu", "")
                    // Finishing and restarting rebuilds the screen so its texts are loaded again
                    // after the CM.updateResources call.
                    CM.finishActivity(mActivity)
                    CM.startActivity(mActivity, SettingsActivity::class.java)
                } else if (selectedLanguage.equals(
                        getString(R.string.hindi),
                        ignoreCase = false
                    )
                ) {
                    CM.updateResources(mActivity, "hi", "")
                    CM.finishActivity(mActivity)
                    CM.startActivity(mActivity, SettingsActivity::class.java)
                } else if (selectedLanguage.equals(
                        getString(R.string.english),
                        ignoreCase = false
                    )
                ) {
                    CM.updateResources(mActivity, "en", "")
                    CM.finishActivity(mActivity)
                    CM.startActivity(mActivity, SettingsActivity::class.java)
                } else {
                    // Reached for the "Select Language" placeholder, which passes an empty code.
                    CM.updateResources(mActivity, "", "")
                    CM.finishActivity(mActivity)
                    CM.startActivity(mActivity, SettingsActivity::class.java)
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {}
        }

        mBinding.txtMyProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Unlike the other three links, this one shows an empty title and a different
                // network message.
                if (!CM.isInternetAvailable(mActivity)) {
                    CM.showMessageOK(
                        mActivity, "",
                        resources.getString(R.string.msg_network_error), null
                    )
                } else {
                    CM.startActivity(mActivity, MyProfileActivity::class.java)
                }


            }

        })
        mBinding.txtTermsAndCondition.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (!CM.isInternetAvailable(this@SettingsActivity)) {
                    CM.showMessageOK(
                        this@SettingsActivity,
                        resources.getString(R.string.app_name),
                        resources.getString(R.string.msg_internet_unavailable_msg), null
                    )
                } else {
                    CM.startActivity(mActivity, TermsAndConditionActivity::class.java)
                }


            }

        })
        mBinding.txtContactUs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (!CM.isInternetAvailable(this@SettingsActivity)) {
                    CM.showMessageOK(
                        this@SettingsActivity,
                        resources.getString(R.string.app_name),
                        resources.getString(R.string.msg_internet_unavailable_msg), null
                    )
                } else {
                    CM.startActivity(mActivity, ContactUsActivity::class.java)
                }


            }

        })

        mBinding.txtAboutUs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (!CM.isInternetAvailable(this@SettingsActivity)) {
                    CM.showMessageOK(
                        this@SettingsActivity,
                        resources.getString(R.string.app_name),
                        resources.getString(R.string.msg_internet_unavailable_msg), null
                    )
                } else {
                    CM.startActivity(mActivity, AboutUsActivity::class.java)
                }


            }

        })

        mBinding.txtLogout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // Only the positive button has a listener; passing null for the other leaves the
                // dialog to simply close.
                CM.showMessageYesNo(
                    mActivity,
                    "",
                    resources.getString(R.string.logout_msg),
                    DialogInterface.OnClickListener { di, i ->
                        CM.clearSp(mActivity)
                        // After the stored values are cleared, the language code is set back to
                        // "en".
                        CM.updateResources(mActivity, "en", "")
                        var i1 = Intent(this@SettingsActivity, SelectHospitalActivity::class.java)
                        // CLEAR_TASK only takes effect together with NEW_TASK. This removes the
                        // existing back stack, so Back cannot return to the logged-in screens.
                        i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        CM.startActivityWithIntent(mActivity, i1)

                        // Also finishes this activity, after the new task has been started.
                        CM.finishActivity(mActivity)
                    }, null
                )
            }

        })
    }




    /**
     * The title shows in the layout's own tvTitle view. Setting the activity title to "" keeps the
     * default label from showing beside it.
     */
    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        title = ""
        mBinding.toolbar.tvTitle.text = getString(R.string.settings)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        mBinding.toolbar?.toolbar?.setNavigationIcon(R.drawable.back_arrow)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow follows the same path as the Back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Back does not call super. It always opens LandingPageActivity and then finishes this screen,
     * whatever screen came before.
     */
    override fun onBackPressed() {
        CM.startActivity(mActivity, LandingPageActivity::class.java)
        CM.finishActivity(mActivity)
    }

    /**
     * No permission is requested in this class, so this callback does nothing.
     */
    override fun onRequestGranted(requestCode: Int, perms: MutableList<String>) {
       }
}
