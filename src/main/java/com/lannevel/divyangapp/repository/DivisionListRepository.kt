/*
 * Loads the division list into LiveData. A single DataWrapper receives either the response or an
 * error message with null data.
 */
package com.lannevel.divyangapp.repository

import androidx.lifecycle.MutableLiveData
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.DivisionListResponseModel
import com.lannevel.divyangapp.network.CustomApiCallback
import com.lannevel.divyangapp.network.RestClient

class DivisionListRepository {

    fun getDivisionList(): MutableLiveData<DataWrapper<DivisionListResponseModel>> {
        val data: DataWrapper<DivisionListResponseModel> = DataWrapper()
        val liveData: MutableLiveData<DataWrapper<DivisionListResponseModel>> = MutableLiveData()
        val service = RestClient.getService()
        // If getService() returns null, the call is skipped and observers never receive a value.
        service?.getDivision()?.enqueue(object : CustomApiCallback<DivisionListResponseModel>() {
            override fun handleResponseData(responseData: DivisionListResponseModel) {
                data.data = responseData
                liveData.value = data
            }

            override fun showErrorMessage(errormessage: String) {
                data.message = errormessage
                // Null data tells observers that the request failed.
                data.data = null
                liveData.value = data
            }
        })

        return liveData
    }

}
