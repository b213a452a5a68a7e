package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.DocumentResponseModel
import com.lannevel.divyangapp.repository.DocumnetRepository

class DocumentViewModel : ViewModel() {

    private val loginRepository = DocumnetRepository()

    private var accessRight: MutableLiveData<DataWrapper<DocumentResponseModel>>? = null
    fun getDocument(fileName : String): MutableLiveData<DataWrapper<DocumentResponseModel>> {


        accessRight = loginRepository.getDocument(fileName)
        return  accessRight as MutableLiveData<DataWrapper<DocumentResponseModel>>
    }



}
