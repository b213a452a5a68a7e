/*
 * Asks the web service for an applicant's details by mobile number and returns a LiveData that
 * callers observe for the outcome. The LiveData comes back at once with no value. Later, one
 * callback fills a single DataWrapper with either the response or an error message and posts it.
 */
package com.lannevel.divyangapp.repository

import androidx.lifecycle.MutableLiveData

import com.lannevel.divyangapp.model.ApplicantDetailResponseModel
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.network.CustomApiCallback
import com.lannevel.divyangapp.network.RestClient

class GetApplicantDetailRepository {
    fun getApplicantDetail(mobileNo: String): MutableLiveData<DataWrapper<ApplicantDetailResponseModel>> {
        val dataWrapper = DataWrapper<ApplicantDetailResponseModel>()
        val liveData = MutableLiveData<DataWrapper<ApplicantDetailResponseModel>>()
        val webservice = RestClient.getService()
        // Without a service, no request is sent and the returned LiveData never gets a value.
        if (webservice != null) {
            webservice.getApplicantDetail(mobileNo)?.enqueue(object : CustomApiCallback<ApplicantDetailResponseModel>() {
                override fun handleResponseData(data: ApplicantDetailResponseModel) {
                    dataWrapper.data = data
                    // Assigning value uses the main-thread LiveData setter, so this callback must
                    // run on the main thread.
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
