/*
 * Loads the hospital list for a given integer id through the repository and returns the resulting
 * live data, which is also held in a field.
 */
package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.HospitalListResponseModel
import com.lannevel.divyangapp.repository.HospitalListRepository

class HospitalListViewModel : ViewModel() {

    private val mRepository = HospitalListRepository()

    private var liveData: MutableLiveData<DataWrapper<HospitalListResponseModel>>? = null
    fun getHospitalList(id : Int): MutableLiveData<DataWrapper<HospitalListResponseModel>> {


        // The id goes to the repository exactly as given, with no range check at this level.
        liveData = mRepository.getHospitalList(id)
        return  liveData as MutableLiveData<DataWrapper<HospitalListResponseModel>>
    }



}
