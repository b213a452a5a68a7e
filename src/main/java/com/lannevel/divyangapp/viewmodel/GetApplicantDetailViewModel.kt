package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.ApplicantDetailResponseModel
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.repository.GetApplicantDetailRepository

class GetApplicantDetailViewModel :ViewModel(){
    private val mRepository = GetApplicantDetailRepository()

    private var accessRight: MutableLiveData<DataWrapper<ApplicantDetailResponseModel>>? = null
    fun getRequestStatus(
            mobileNo: String
    ): MutableLiveData<DataWrapper<ApplicantDetailResponseModel>> {

        accessRight = mRepository.getApplicantDetail(mobileNo)
        return accessRight as MutableLiveData<DataWrapper<ApplicantDetailResponseModel>>
    }
}
