/*
 * Asks the repository to send an OTP for a mobile number together with two integer ids. It returns
 * the live data that will carry the response.
 */
package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.ResponseModel
import com.lannevel.divyangapp.repository.SendOTPRepository

class SendOTPViewModel : ViewModel() {

    private val mRepository = SendOTPRepository()

    private var liveData: MutableLiveData<DataWrapper<ResponseModel>>? = null
    /**
     * All three values go to the repository unchanged and in the same order.
     */
    fun sendOTP(mobileNo: String,  hId: Int, dId: Int): MutableLiveData<DataWrapper<ResponseModel>> {


        liveData = mRepository.sendOTP(mobileNo, hId, dId)
        return  liveData as MutableLiveData<DataWrapper<ResponseModel>>
    }



}
