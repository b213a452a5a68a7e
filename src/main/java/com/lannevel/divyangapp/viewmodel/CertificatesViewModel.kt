/*
 * Exposes two repository queries: the list of certificate documents, and the download data for one
 * document chosen by its integer id. It keeps no result field and returns the repository's live
 * data directly.
 */
package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.CertificateDownloadResultModel
import com.lannevel.divyangapp.model.CertificatesResultModel
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.repository.CertificatesRepository

class CertificatesViewModel: ViewModel() {

    private val mRepository  = CertificatesRepository()
    fun getCertificatesDocuments():MutableLiveData<DataWrapper<CertificatesResultModel>>{
      return mRepository.getCertificatesDocuments()
    }
    fun getDownloadCertificatesById(docId:Int): MutableLiveData<DataWrapper<CertificateDownloadResultModel>> {
        return  mRepository.getDownloadCertificatesById(docId)
    }


}
