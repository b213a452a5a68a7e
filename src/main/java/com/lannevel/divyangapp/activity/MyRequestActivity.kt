/*
 * Shows how far the user's request has progressed, looked up by the mobile number saved in shared
 * preferences. onCreate binds the layout, creates the view model, sets up the toolbar and reads
 * the number, then starts the fetch. This order matters because the fetch dereferences the view
 * model and sends the number. Each response becomes four fixed stages, with the reached ones
 * marked selected, and these go to MyRequestAdapter along with the raw status object. The system
 * back button and the toolbar up button both close the screen through CM.finishActivity.
 */
package com.lannevel.divyangapp.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.adapter.MyRequestAdapter
import com.lannevel.divyangapp.databinding.ActivityMyRequestBinding
import com.lannevel.divyangapp.model.AppRequestResponseModel
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import com.lannevel.divyangapp.viewmodel.GetRequestViewModel

class MyRequestActivity : BaseActivity<ActivityMyRequestBinding>() {

    /**
     * Rebuilt on every successful response. Index 0 is approved and index 3 is request submitted,
     * so the list runs from the last stage back to the first.
     */
    private lateinit var statusList: ArrayList<ModelStatus>

    var viewModel: GetRequestViewModel? = null
    /**
     * Holds this activity so that the anonymous Observer and the back handlers can pass it to
     * Toast, the adapter and CM.finishActivity. It is assigned first in onCreate, before anything
     * reads it.
     */
    private lateinit var mActivity: MyRequestActivity
    /**
     * Stays empty until onCreate reads the saved number. The same value is shown in txtReqValue
     * and sent with the status request.
     */
    private var mobileNo:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        bindView(R.layout.activity_my_request)
        // Must be assigned before webCallGetStatus runs, because that method reads viewModel with
        // !!.
        viewModel = ViewModelProviders.of(this).get(GetRequestViewModel::class.java)
        initToolBar()
        // If nothing is saved, the default "" is returned. The cast then expects the stored value
        // to be a String.
        mobileNo = CM.getSp(this,CV.SP_MOBILE_NO, "") as String
        mBinding.txtReqValue.setText(mobileNo)
        webCallGetStatus()
    }

    /**
     * Does nothing at all when there is no connection: no dialog, no message. Otherwise it shows
     * the progress dialog, and the observer closes that dialog on each emission.
     */
    private fun webCallGetStatus() {
        if(CM.isInternetAvailable(this)) {
            showKcsDialog()
            // If getRequestStatus returns null, the safe call skips observe and no observer is
            // attached. Observing with this activity ties the subscription to the activity's
            // lifecycle.
            viewModel!!.getRequestStatus(mobileNo)?.observe(this, object : Observer<DataWrapper<AppRequestResponseModel>> {
                override fun onChanged(dataWrapper: DataWrapper<AppRequestResponseModel>?) {
                    dismissKcsDialog()
                    // A null data field means the call did not succeed. The wrapper's message is
                    // shown as a toast, and the list and adapter keep whatever they held before.
                    if (dataWrapper!!.data == null) {
                        Toast.makeText(mActivity, dataWrapper.message, Toast.LENGTH_LONG).show()
                    } else {
                        // Starts all four stages as unselected. Each stage carries its own date
                        // time from the response, whatever the current status is.
                        statusList = ArrayList<ModelStatus>()
                        statusList.add(
                            0, ModelStatus(
                                getString(R.string.approved),
                                false,
                                dataWrapper.data!!.result.status.approvedDateTime
                            )
                        )
                        statusList.add(
                            1, ModelStatus(
                                getString(R.string.document_verification),
                                false,
                                dataWrapper.data!!.result.status.verificationDateTime
                            )
                        )
                        statusList.add(
                            2, ModelStatus(
                                getString(R.string.processing),
                                false,
                                dataWrapper.data!!.result.status.processedDateTime
                            )
                        )
                        statusList.add(
                            3, ModelStatus(
                                getString(R.string.request_submitted),
                                false,
                                dataWrapper.data!!.result.status.requestDateTime
                            )
                        )

                        // set status
                        if (dataWrapper.data!!.result.status.currentStatus == CV.STATUS_REQUEST) {
                            // Each later status also selects every earlier stage. For example,
                            // STATUS_VERIFIED replaces indices 3, 2 and 1 with selected copies and
                            // leaves index 0 (approved) unselected. A currentStatus that matches
                            // none of the four constants leaves every stage unselected.
                            // ModelStatus is immutable, so set swaps in a new object instead of
                            // toggling a flag.
                            statusList.set(
                                3, ModelStatus(
                                    getString(R.string.request_submitted),
                                    true,
                                    dataWrapper.data!!.result.status.requestDateTime
                                )
                            )
                        } else if (dataWrapper.data!!.result.status.currentStatus == CV.STATUS_PROCESSED) {
                            statusList.set(
                                3, ModelStatus(
                                    getString(R.string.request_submitted),
                                    true,
                                    dataWrapper.data!!.result.status.requestDateTime
                                )
                            )
                            statusList.set(
                                2, ModelStatus(
                                    getString(R.string.processing),
                                    true,
                                    dataWrapper.data!!.result.status.processedDateTime
                                )
                            )
                        } else if (dataWrapper.data!!.result.status.currentStatus == CV.STATUS_VERIFIED) {
                            statusList.set(
                                3, ModelStatus(
                                    getString(R.string.request_submitted),
                                    true,
                                    dataWrapper.data!!.result.status.requestDateTime
                                )
                            )
                            statusList.set(
                                2, ModelStatus(
                                    getString(R.string.processing),
                                    true,
                                    dataWrapper.data!!.result.status.processedDateTime
                                )
                            )
                            statusList.set(
                                1, ModelStatus(
                                    getString(R.string.document_verification),
                                    true,
                                    dataWrapper.data!!.result.status.verificationDateTime
                                )
                            )
                        } else if (dataWrapper.data!!.result.status.currentStatus == CV.STATUS_APPROVED) {
                            statusList.set(
                                3, ModelStatus(
                                    getString(R.string.request_submitted),
                                    true,
                                    dataWrapper.data!!.result.status.requestDateTime
                                )
                            )
                            statusList.set(
                                2, ModelStatus(
                                    getString(R.string.processing),
                                    true,
                                    dataWrapper.data!!.result.status.processedDateTime
                                )
                            )
                            statusList.set(
                                1, ModelStatus(
                                    getString(R.string.document_verification),
                                    true,
                                    dataWrapper.data!!.result.status.verificationDateTime
                                )
                            )
                            statusList.set(
                                0, ModelStatus(
                                    getString(R.string.approved),
                                    true,
                                    dataWrapper.data!!.result.status.approvedDateTime
                                )
                            )
                        }
                        // The card type comes from the same status object as the stage dates.
                        mBinding.tvCardType.setText(dataWrapper.data!!.result.status.cardType)
                        // A new adapter is attached on each successful emission. It gets the stage
                        // list and also the full status object.
                        mBinding.rvMyRequest.adapter = MyRequestAdapter(
                            mActivity,
                            statusList,
                            dataWrapper.data!!.result.status
                        )
                    }
                }

            })

        }
    }


    /**
     * Clears the activity title so that only tvTitle shows the screen name. It then turns on the
     * home-as-up button and gives it the back_arrow icon.
     */
    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        setTitle("")
        (mBinding.toolbar.tvTitle).setText(getString(R.string.my_request))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        if (mBinding.toolbar != null && mBinding.toolbar.toolbar != null) {
            mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This is the up button that initToolBar turned on. It closes the screen the same way
            // as the back button.
            android.R.id.home -> {
                CM.finishActivity(mActivity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Left empty because this screen requests no permissions.
     */
    override fun onRequestGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * Holds a stage label, whether the request has reached that stage, and the date time the
     * response gives for it.
     */
    class ModelStatus(val status:String, val isSelected:Boolean, val dateTime:String)

    /**
     * Does not call super. Closing the screen goes through CM.finishActivity, the same as the
     * toolbar up button.
     */
    override fun onBackPressed() {
        CM.finishActivity(mActivity)
    }

}
