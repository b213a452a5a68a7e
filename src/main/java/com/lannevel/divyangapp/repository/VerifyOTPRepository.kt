/*
 * Sends a mobile number and OTP, along with hId and dId, to the web service for verification, and
 * returns LiveData for the answer. The call is asynchronous, so the LiveData is empty on return.
 * One DataWrapper is later filled with the verification response or an error message and posted.
 */
package com.lannevel.divyangapp.repository

import androidx.lifecycle.MutableLiveData

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.VerifyOTPResponseModel
import com.lannevel.divyangapp.network.CustomApiCallback
import com.lannevel.divyangapp.network.RestClient

class VerifyOTPRepository {
    fun verifyOTP(mobileNo: String, otp: String, hId: Int, dId: Int): MutableLiveData<DataWrapper<VerifyOTPResponseModel>> {
        val dataWrapper = DataWrapper<VerifyOTPResponseModel>()
        val liveData = MutableLiveData<DataWrapper<VerifyOTPResponseModel>>()
        val webservice = RestClient.getService()
        if (webservice != null) {
            webservice.verifyOTP(mobileNo, otp, hId, dId)?.enqueue(object : CustomApiCallback<VerifyOTPResponseModel>() {
                override fun handleResponseData(data: VerifyOTPResponseModel) {
                    dataWrapper.data = data
                    liveData.value = dataWrapper
                }

                override fun showErrorMessage(errormessage: String) {
                    dataWrapper.message = errormessage
                    // Data is set to null so a failed verification is never mistaken for a
                    // successful one by observers.
                    dataWrapper.data = null
                    liveData.value = dataWrapper
                }

            })
        }
        return liveData
    }
}
