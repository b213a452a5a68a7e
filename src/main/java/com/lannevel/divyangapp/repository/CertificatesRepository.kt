/*
 * Fetches the guideline document list and single documents by id. Each method returns a fresh
 * MutableLiveData that a CustomApiCallback fills with one DataWrapper. That wrapper holds either
 * the response or an error message with null data.
 */
package com.lannevel.divyangapp.repository

import androidx.lifecycle.MutableLiveData
import com.lannevel.divyangapp.model.CertificateDownloadResultModel
import com.lannevel.divyangapp.model.CertificatesResultModel
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.network.CustomApiCallback
import com.lannevel.divyangapp.network.RestClient

class CertificatesRepository {

    /**
     * Loads the full document list. Observers receive a value only after the request completes.
     */
    fun getCertificatesDocuments(): MutableLiveData<DataWrapper<CertificatesResultModel>> {
        val data: DataWrapper<CertificatesResultModel> = DataWrapper()
        val liveData: MutableLiveData<DataWrapper<CertificatesResultModel>> = MutableLiveData()
        val service = RestClient.getService()
        // If getService() is null, no request is made and the LiveData stays empty.
        service?.getCertificatesDocuments()?.enqueue(object : CustomApiCallback<CertificatesResultModel>() {
            override fun handleResponseData(responseData: CertificatesResultModel) {
                data.data = responseData
                liveData.value = data
            }

            override fun showErrorMessage(errormessage: String) {
                data.message = errormessage
                // Null data marks the failure for observers.
                data.data = null
                liveData.value = data
            }
        })

        return liveData
    }

    /**
     * Downloads the document with the given docId. It follows the same callback-to-LiveData
     * pattern as getCertificatesDocuments.
     */
    fun getDownloadCertificatesById(docId: Int): MutableLiveData<DataWrapper<CertificateDownloadResultModel>> {
        val data: DataWrapper<CertificateDownloadResultModel> = DataWrapper()
        val liveData: MutableLiveData<DataWrapper<CertificateDownloadResultModel>> = MutableLiveData()
        val service = RestClient.getService()
        service?.getDownloadCertificatesById(docId)?.enqueue(object : CustomApiCallback<CertificateDownloadResultModel>() {
            override fun handleResponseData(responseData: CertificateDownloadResultModel) {
                data.data = responseData
                liveData.value = data
            }

            override fun showErrorMessage(errormessage: String) {
                data.message = errormessage
                data.data = null
                liveData.value = data
            }
        })

        // Empty when returned, and set once the callback runs.
        return liveData
    }

}
