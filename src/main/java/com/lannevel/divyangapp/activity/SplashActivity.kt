package com.lannevel.divyangapp.activity

import android.os.Bundle
import android.os.Handler
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ActivitySplashBinding
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import com.lannevel.divyangapp.viewmodel.SettingsViewModel

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private lateinit var mActivity: SplashActivity
    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable
    private var islogin = false
    private lateinit var viewModelSettings: SettingsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this@SplashActivity
        // The status bar is removed before the layout is bound, so the splash layout is laid out
        // without it.
        CM.removeStatusBar(mActivity)
        bindView(R.layout.activity_splash)
        init()
    }

    private fun init() {
        // A Handler made with no arguments uses the current thread's looper, which is the main
        // thread when called from onCreate.
        mHandler = Handler()
        // After the splash delay, go to the landing page if logged in, otherwise to the intro video
        mRunnable = Runnable {

            // Login state is read only when the delay ends, not at creation, and the stored value
            // is cast to Boolean.
            islogin = CM.getSp(mActivity, CV.SP_ISLOGIN, false) as Boolean
            if (islogin) {
                CM.startActivity(mActivity, LandingPageActivity::class.java)
            } else {
                CM.startActivity(mActivity, ViewVideoActivity::class.java)
            }


            CM.finishActivity(mActivity)
        }

        // The runnable fires 4000 ms, or four seconds, after init runs.
        mHandler.postDelayed(mRunnable, 4000)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable stops a splash destroyed within those four seconds from
        // still opening the next screen.
        mHandler.removeCallbacks(mRunnable)
    }

    override fun onRequestGranted(requestCode: Int, perms: MutableList<String>) {
    }
}
