/*
 * Requests a PdfResponseModel for a mobile number and hands it back through LiveData that is empty
 * until the network callback fires. Success stores the response in the shared DataWrapper. Failure
 * stores the error text instead. Either way, the same wrapper is posted once.
 */
package com.lannevel.divyangapp.repository

import androidx.lifecycle.MutableLiveData

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.PdfResponseModel
import com.lannevel.divyangapp.network.CustomApiCallback
import com.lannevel.divyangapp.network.RestClient

class GetPdfMyIdCardRepository {
    fun getPdfMyIdCard(mobileNo: String): MutableLiveData<DataWrapper<PdfResponseModel>> {
        val dataWrapper = DataWrapper<PdfResponseModel>()
        val liveData = MutableLiveData<DataWrapper<PdfResponseModel>>()
        val webservice = RestClient.getService()
        if (webservice != null) {
            webservice.getPdfMyIdCard(mobileNo)?.enqueue(object : CustomApiCallback<PdfResponseModel>() {
                override fun handleResponseData(data: PdfResponseModel) {
                    dataWrapper.data = data
                    liveData.value = dataWrapper
                }

                override fun showErrorMessage(errormessage: String) {
                    dataWrapper.message = errormessage
                    // Data is cleared so observers can tell a failure by a null data field and
                    // read the message instead.
                    dataWrapper.data = null
                    liveData.value = dataWrapper
                }

            })
        }
        return liveData
    }
}
