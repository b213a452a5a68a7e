/*
 * Looks up the app status for a mobile number and reports it through a LiveData observed by the
 * caller. The request is enqueued asynchronously, so the returned LiveData starts with no value.
 * One DataWrapper holds the response on success or the message on failure before being posted.
 */
package com.lannevel.divyangapp.repository

import androidx.lifecycle.MutableLiveData

import com.lannevel.divyangapp.model.AppRequestResponseModel
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.network.CustomApiCallback
import com.lannevel.divyangapp.network.RestClient

class GetRequestRepository {
    fun getRequestStatus(mobileNo: String): MutableLiveData<DataWrapper<AppRequestResponseModel>> {
        val dataWrapper = DataWrapper<AppRequestResponseModel>()
        val liveData = MutableLiveData<DataWrapper<AppRequestResponseModel>>()
        val webservice = RestClient.getService()
        if (webservice != null) {
            // If the service returns no call object, the safe call skips enqueueing and no result
            // is ever posted.
            webservice.getAppStatus(mobileNo)?.enqueue(object : CustomApiCallback<AppRequestResponseModel>() {
                override fun handleResponseData(data: AppRequestResponseModel) {
                    dataWrapper.data = data
                    liveData.value = dataWrapper
                }

                override fun showErrorMessage(errormessage: String) {
                    dataWrapper.message = errormessage
                    dataWrapper.data = null
                    liveData.value = dataWrapper
                }

            })
        }
        return liveData
    }
}
