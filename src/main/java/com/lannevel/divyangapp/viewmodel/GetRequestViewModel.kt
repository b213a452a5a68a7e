/*
 * Retrieves request status by mobile number through the repository, returning the repository's
 * live data and also storing it in a field.
 */
package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.AppRequestResponseModel
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.repository.GetRequestRepository

class GetRequestViewModel :ViewModel(){
    private val mRepository = GetRequestRepository()

    private var liveData: MutableLiveData<DataWrapper<AppRequestResponseModel>>? = null
    fun getRequestStatus(
            mobileNo: String
    ): MutableLiveData<DataWrapper<AppRequestResponseModel>> {

        // The mobile number is passed through unchanged, and this view model performs no checks of
        // its own.
        liveData = mRepository.getRequestStatus(mobileNo)
        return liveData as MutableLiveData<DataWrapper<AppRequestResponseModel>>
    }
}
