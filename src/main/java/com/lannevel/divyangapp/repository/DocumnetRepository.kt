/*
 * Fetches one applicant document by file name and delivers it as LiveData. The value is a
 * DataWrapper holding either the response or an error message with null data.
 */
package com.lannevel.divyangapp.repository

import androidx.lifecycle.MutableLiveData
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.DocumentResponseModel
import com.lannevel.divyangapp.network.CustomApiCallback
import com.lannevel.divyangapp.network.RestClient

class DocumnetRepository {

    fun getDocument(fileName: String): MutableLiveData<DataWrapper<DocumentResponseModel>> {
        val data: DataWrapper<DocumentResponseModel> = DataWrapper()
        val liveData: MutableLiveData<DataWrapper<DocumentResponseModel>> = MutableLiveData()
        val service = RestClient.getService()
        // The file name is passed straight through as the "filename" query parameter. If the
        // service is null, the LiveData stays empty.
        service?.getDocument(fileName)?.enqueue(object : CustomApiCallback<DocumentResponseModel>() {
            override fun handleResponseData(responseData: DocumentResponseModel) {
                data.data = responseData
                liveData.value = data
            }

            override fun showErrorMessage(errormessage: String) {
                data.message = errormessage
                // Data is cleared so that observers can tell failure by null data.
                data.data = null
                liveData.value = data
            }
        })

        return liveData
    }

}
