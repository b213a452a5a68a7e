/*
 * Submits a lost or damaged card request to the repository and returns its live data. The request
 * consists of a mobile number and a card type, both as request bodies.
 */
package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.ResponseModel
import com.lannevel.divyangapp.repository.LostDamageIdRepository

import okhttp3.RequestBody

class LostDamageForIdViewModel : ViewModel() {

    private val mRepository = LostDamageIdRepository()

    private var liveData: MutableLiveData<DataWrapper<ResponseModel>>? = null
    /**
     * Both arguments must already be RequestBody values when they reach this method.
     */
    fun lostDamageIdCard(mobileNo: RequestBody, cardType: RequestBody): MutableLiveData<DataWrapper<ResponseModel>> {

        liveData = mRepository.lostDamageCard(mobileNo, cardType)
        return  liveData as MutableLiveData<DataWrapper<ResponseModel>>
    }


}
