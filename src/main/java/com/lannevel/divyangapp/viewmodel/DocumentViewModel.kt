/*
 * Requests a document by file name through the repository and returns the repository's live data
 * for the caller to observe.
 */
package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.DocumentResponseModel
import com.lannevel.divyangapp.repository.DocumnetRepository

class DocumentViewModel : ViewModel() {

    private val mRepository = DocumnetRepository()

    private var liveData: MutableLiveData<DataWrapper<DocumentResponseModel>>? = null
    fun getDocument(fileName : String): MutableLiveData<DataWrapper<DocumentResponseModel>> {


        // Each call overwrites the field, so it refers only to the newest request's live data.
        liveData = mRepository.getDocument(fileName)
        return  liveData as MutableLiveData<DataWrapper<DocumentResponseModel>>
    }



}
