/*
 * Fetches the hospital list for an integer division id and delivers it asynchronously through
 * LiveData. The method returns the empty LiveData right away. The callback later fills one
 * DataWrapper with the list response or an error message and sets it as the LiveData value.
 */
package com.lannevel.divyangapp.repository

import androidx.lifecycle.MutableLiveData

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.HospitalListResponseModel
import com.lannevel.divyangapp.network.CustomApiCallback
import com.lannevel.divyangapp.network.RestClient

class HospitalListRepository {
    fun getHospitalList(id: Int): MutableLiveData<DataWrapper<HospitalListResponseModel>> {
        val dataWrapper = DataWrapper<HospitalListResponseModel>()
        val liveData = MutableLiveData<DataWrapper<HospitalListResponseModel>>()
        val webservice = RestClient.getService()
        if (webservice != null) {
            // The id is passed straight to the division lookup with no range check, so zero or
            // negative values reach the server unchanged.
            webservice.getHospitalByDivisionId(id)?.enqueue(object : CustomApiCallback<HospitalListResponseModel>() {
                override fun handleResponseData(data: HospitalListResponseModel) {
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
