/*
 * Runs a two-step phone sign-in. The user enters a 10-digit mobile number and requests an OTP
 * through SendOTPViewModel, then submits the received code through VerifyOTPViewModel. Both
 * requests read the hospital and division ids from preferences through CM.getSp, and a progress
 * dialog stays up until the observed LiveData emits. A successful send swaps in the pin entry and
 * starts a two-minute countdown; when the countdown ends, the resend link appears. A successful
 * verify stores the login state and opens LandingPageActivity as a fresh task.
 */
package com.lannevel.divyangapp.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ActivityVerifyOtpBinding
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import com.lannevel.divyangapp.viewmodel.SendOTPViewModel
import com.lannevel.divyangapp.viewmodel.VerifyOTPViewModel
import java.util.concurrent.TimeUnit

class VerifyOTPActivity : BaseActivity<ActivityVerifyOtpBinding>() {

    private lateinit var mActivity: VerifyOTPActivity
    private lateinit var viewModelSendOTP : SendOTPViewModel
    private lateinit var viewModelVerifyOTP : VerifyOTPViewModel
    /**
     * Created in onCreate and started only after a successful send. onDestroy cancels it, so
     * onCreate must have assigned it first.
     */
    private lateinit var timer: CountDownTimer


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        bindView(R.layout.activity_verify_otp)
        mActivity = this

        viewModelSendOTP = ViewModelProviders.of(this).get(SendOTPViewModel::class.java)
        viewModelVerifyOTP = ViewModelProviders.of(this).get(VerifyOTPViewModel::class.java)

        initToolBar()

        mBinding.txtDidNotRecieveOTP.text = Html.fromHtml(getString(R.string.did_not_recieve_otp_resend_otp))

        // Counts down 120000 ms in total and calls onTick about once every 1000 ms.
        timer = object: CountDownTimer(120000, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                // Shows whole minutes, then the seconds left over after those minutes. For
                // example, 95000 ms gives toMinutes 1 and toSeconds 95 minus 60 = 35, so the text
                // is "01 : 35 ", with a trailing space.
                mBinding.txtTimer.text = "" + java.lang.String.format("%02d : %02d ",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
                )
            }

            override fun onFinish() {
                mBinding.txtTimer.visibility = View.GONE
                mBinding.txtDidNotRecieveOTP.visibility = View.VISIBLE
            }
        }

        // webCallSendOTP disables the number field, and this tap is the only place that enables it
        // again. The cursor is moved to the end of the existing number.
        mBinding.ivVerifiedNumber.setOnClickListener {

            if(!mBinding.edtMobileNumber.isEnabled){
                mBinding.edtMobileNumber.isEnabled = true;
                mBinding.edtMobileNumber.isCursorVisible = true

                mBinding.edtMobileNumber.setSelection(mBinding.edtMobileNumber.getText().toString().length)
            }
        }

        mBinding.btnSendOTP.setOnClickListener {

            // The checks run in order: empty, then not exactly 10 characters, then no
            // connectivity. The first one that fails shows its message and stops the click.
            if(mBinding.edtMobileNumber.text.toString().length == 0){
                Toast.makeText(mActivity,getString(R.string.please_enter_mobile_no) , Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            if(mBinding.edtMobileNumber.text.toString().length != 10){
                Toast.makeText(mActivity,getString(R.string.please_enter_valid_mobile_no) , Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            if(!CM.isInternetAvailable(mActivity)){
                CM.showMessageOK(mActivity, "", resources.getString(R.string.msg_network_error), null)
                return@setOnClickListener
            }

            webCallSendOTP()

        }

        mBinding.btnSubmit.setOnClickListener {

            // Only an empty pin is rejected here; its length is not checked.
            if (mBinding.pinView.getText().toString().equals("")){
                Toast.makeText(mActivity,getString(R.string.please_enter_otp) ,  Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if(!CM.isInternetAvailable(mActivity)){
                CM.showMessageOK(mActivity, "", resources.getString(R.string.msg_network_error), null)
                return@setOnClickListener
            }

            webCallVerifyOTP()

        }

        // Runs the same checks as the send button. On top of that, it hides the resend link and
        // shows the timer text before the request goes out.
        mBinding.txtDidNotRecieveOTP.setOnClickListener {


            if(mBinding.edtMobileNumber.text.toString().length == 0){
                Toast.makeText(mActivity,getString(R.string.please_enter_mobile_no) , Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            if(mBinding.edtMobileNumber.text.toString().length != 10){
                Toast.makeText(mActivity,getString(R.string.please_enter_valid_mobile_no) , Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            if(!CM.isInternetAvailable(mActivity)){
                CM.showMessageOK(mActivity, "", resources.getString(R.string.msg_network_error), null)
                return@setOnClickListener
            }

            mBinding.txtTimer.visibility = View.VISIBLE
            mBinding.txtDidNotRecieveOTP.visibility = View.GONE

            webCallSendOTP()

        }

    }

    private fun webCallSendOTP() {
        // The number stays locked from this point on, whether the request succeeds or fails.
        mBinding.edtMobileNumber.isEnabled = false

        showKcsDialog()
        // Each call registers a new observer on the returned LiveData, bound to this activity's
        // lifecycle. Missing preference ids default to 0.
        viewModelSendOTP.sendOTP(mBinding.edtMobileNumber.text.toString(), CM.getSp(mActivity, CV.SP_HOSPITAL_ID, 0) as Int, CM.getSp(mActivity, CV.SP_DISIVION_ID, 0) as Int)?.observe(this, Observer {

            dismissKcsDialog()

            // The number is saved on every response, including failures.
            CM.setSp(this, CV.SP_MOBILE_NO, mBinding.edtMobileNumber.text.toString())

            // A null data means the request failed, and the wrapper's own message is shown
            // instead.
            if (it.data == null) {
                Toast.makeText(mActivity, it.message, Toast.LENGTH_LONG).show()
                // A hidden send button means a send has already succeeded, so this was a resend.
                // The resend link is restored because the timer is not restarted on failure.
                if (mBinding.btnSendOTP.visibility == View.GONE) {
                    mBinding.txtTimer.visibility = View.GONE
                    mBinding.txtDidNotRecieveOTP.visibility = View.VISIBLE
                }
            } else {
                Toast.makeText(mActivity, it.data!!.message, Toast.LENGTH_LONG).show()
                mBinding.btnSendOTP.visibility = View.GONE;
                mBinding.btnSubmit.visibility = View.VISIBLE;
                mBinding.txtEnterOTPHere.visibility = View.VISIBLE
                mBinding.pinView.visibility = View.VISIBLE

                // Each successful send or resend starts the countdown from the full two minutes.
                timer.start()
            }
        })
    }

    private fun webCallVerifyOTP() {
        showKcsDialog()
        // Sends the current number field and pin together with the same hospital and division ids
        // used for sending.
        viewModelVerifyOTP.verifyOTP(mBinding.edtMobileNumber.text.toString(),mBinding.pinView.getText().toString(),CM.getSp(mActivity, CV.SP_HOSPITAL_ID, 0) as Int, CM.getSp(mActivity, CV.SP_DISIVION_ID, 0) as Int)?.observe(this, Observer {

            dismissKcsDialog()
            if (it.data == null) {
                Toast.makeText(mActivity, it.message, Toast.LENGTH_LONG).show()
            } else {
                // These preferences are written before navigation, so they are already stored when
                // LandingPageActivity starts.
                CM.setSp(mActivity , CV.SP_ISLOGIN , true)

                CM.setSp(mActivity , CV.PREF_ACCESS_TOKEN , it.data!!.result.token)
                CM.setSp(mActivity , CV.PREF_APPLICANT_STATUS , it.data!!.result.applicantStatus)

                val intent = Intent(this, LandingPageActivity::class.java)
                // Together these flags clear the existing task, so pressing back on the landing
                // page cannot return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                CM.startActivityWithIntent(mActivity, intent)
                CM.finishActivity(mActivity)

            }
        })
    }

    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        // Clears the default action bar title so only the custom tvTitle text is visible.
        title = ""
        mBinding.toolbar.tvTitle.setText(getString(R.string.register_mobile))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding.toolbar?.toolbar?.setNavigationIcon(R.drawable.back_arrow)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar back arrow closes this screen through CM.finishActivity.
            android.R.id.home -> {
                CM.finishActivity(mActivity)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Left empty because this screen handles no permission results.
     */
    override fun onRequestGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so onTick and onFinish do not update the views after the activity is
        // destroyed.
        timer.cancel()
    }
}
