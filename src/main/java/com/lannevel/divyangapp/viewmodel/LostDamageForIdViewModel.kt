package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.ResponseModel
import com.lannevel.divyangapp.repository.LostDamageIdRepository

import okhttp3.RequestBody

class LostDamageForIdViewModel : ViewModel() {

    private val applyForIdRepository = LostDamageIdRepository()

    private var accessRight: MutableLiveData<DataWrapper<ResponseModel>>? = null
    fun lostDamageIdCard(mobileNo: RequestBody, cardType: RequestBody): MutableLiveData<DataWrapper<ResponseModel>> {

        accessRight = applyForIdRepository.lostDamageCard(mobileNo, cardType)
        return  accessRight as MutableLiveData<DataWrapper<ResponseModel>>
    }


}
