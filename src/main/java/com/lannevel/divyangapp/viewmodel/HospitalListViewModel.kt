package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.HospitalListResponseModel
import com.lannevel.divyangapp.repository.HospitalListRepository

class HospitalListViewModel : ViewModel() {

    private val loginRepository = HospitalListRepository()

    private var accessRight: MutableLiveData<DataWrapper<HospitalListResponseModel>>? = null
    fun getHospitalList(id : Int): MutableLiveData<DataWrapper<HospitalListResponseModel>> {


        accessRight = loginRepository.getHospitalList(id)
        return  accessRight as MutableLiveData<DataWrapper<HospitalListResponseModel>>
    }



}
