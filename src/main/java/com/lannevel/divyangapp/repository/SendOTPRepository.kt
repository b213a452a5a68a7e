/*
 * Asks the web service to send an OTP for a mobile number, along with the hId and dId values,
 * passed unchanged. The result arrives later through the returned LiveData. A single DataWrapper
 * is filled with the response or an error message and then posted.
 */
package com.lannevel.divyangapp.repository

import androidx.lifecycle.MutableLiveData

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.ResponseModel
import com.lannevel.divyangapp.network.CustomApiCallback
import com.lannevel.divyangapp.network.RestClient

class SendOTPRepository {
    fun sendOTP(mobileNo: String, hId: Int, dId: Int): MutableLiveData<DataWrapper<ResponseModel>> {
        val dataWrapper = DataWrapper<ResponseModel>()
        val liveData = MutableLiveData<DataWrapper<ResponseModel>>()
        val webservice = RestClient.getService()
        if (webservice != null) {
            webservice.sendOTP(mobileNo, hId, dId)?.enqueue(object : CustomApiCallback<ResponseModel>() {
                override fun handleResponseData(data: ResponseModel) {
                    dataWrapper.data = data
                    liveData.value = dataWrapper
                }

                override fun showErrorMessage(errormessage: String) {
                    dataWrapper.message = errormessage
                    // Clearing data marks the wrapper as a failure for observers, which then rely
                    // on message.
                    dataWrapper.data = null
                    liveData.value = dataWrapper
                }

            })
        }
        return liveData
    }
}
