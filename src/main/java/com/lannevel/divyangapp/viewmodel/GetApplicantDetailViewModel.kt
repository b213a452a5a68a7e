/*
 * Looks up applicant details by mobile number through the repository and returns the live data it
 * supplies, storing the latest holder in a field.
 */
package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.ApplicantDetailResponseModel
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.repository.GetApplicantDetailRepository

class GetApplicantDetailViewModel :ViewModel(){
    private val mRepository = GetApplicantDetailRepository()

    private var liveData: MutableLiveData<DataWrapper<ApplicantDetailResponseModel>>? = null
    fun getApplicantDetail(
            mobileNo: String
    ): MutableLiveData<DataWrapper<ApplicantDetailResponseModel>> {

        liveData = mRepository.getApplicantDetail(mobileNo)
        // The cast is needed because the field is a nullable var, and it throws if the stored
        // value is null.
        return liveData as MutableLiveData<DataWrapper<ApplicantDetailResponseModel>>
    }
}
