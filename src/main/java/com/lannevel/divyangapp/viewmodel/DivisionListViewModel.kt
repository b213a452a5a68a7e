package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.DivisionListResponseModel
import com.lannevel.divyangapp.repository.DivisionListRepository

class DivisionListViewModel : ViewModel() {

    private val loginRepository = DivisionListRepository()

    private var accessRight: MutableLiveData<DataWrapper<DivisionListResponseModel>>? = null
    fun getDiisionList(): MutableLiveData<DataWrapper<DivisionListResponseModel>> {


        accessRight = loginRepository.getDivisionList()
        return  accessRight as MutableLiveData<DataWrapper<DivisionListResponseModel>>
    }



}
