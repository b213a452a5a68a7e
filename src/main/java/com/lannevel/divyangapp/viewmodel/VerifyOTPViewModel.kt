/*
 * Passes an OTP, a mobile number and two integer ids to the repository for verification, and
 * returns the live data that carries the result.
 */
package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.VerifyOTPResponseModel
import com.lannevel.divyangapp.repository.VerifyOTPRepository

class VerifyOTPViewModel : ViewModel() {

    private val mRepository = VerifyOTPRepository()

    private var liveData: MutableLiveData<DataWrapper<VerifyOTPResponseModel>>? = null
    /**
     * The four arguments are forwarded to the repository unchanged and in the order they arrive.
     */
    fun verifyOTP(mobileNo: String, otp:  String,hId:Int,dId:Int): MutableLiveData<DataWrapper<VerifyOTPResponseModel>> {


        liveData = mRepository.verifyOTP(mobileNo, otp,hId,dId)
        return  liveData as MutableLiveData<DataWrapper<VerifyOTPResponseModel>>
    }



}
