package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.VerifyOTPResponseModel
import com.lannevel.divyangapp.repository.VerifyOTPRepository

class VerifyOTPViewModel : ViewModel() {

    private val loginRepository = VerifyOTPRepository()

    private var accessRight: MutableLiveData<DataWrapper<VerifyOTPResponseModel>>? = null
    fun verifyOTP(mobileNo: String, otp:  String,hId:Int,dId:Int): MutableLiveData<DataWrapper<VerifyOTPResponseModel>> {


        accessRight = loginRepository.verifyOTP(mobileNo, otp,hId,dId)
        return  accessRight as MutableLiveData<DataWrapper<VerifyOTPResponseModel>>
    }



}
