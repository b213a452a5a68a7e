/*
 * Fetches the division list through the repository and returns its live data, keeping the latest
 * holder in a field.
 */
package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.DivisionListResponseModel
import com.lannevel.divyangapp.repository.DivisionListRepository

class DivisionListViewModel : ViewModel() {

    private val mRepository = DivisionListRepository()

    private var liveData: MutableLiveData<DataWrapper<DivisionListResponseModel>>? = null
    fun getDiisionList(): MutableLiveData<DataWrapper<DivisionListResponseModel>> {


        // Because the field is a nullable var, the next line must cast it, and a null value would
        // make that cast throw.
        liveData = mRepository.getDivisionList()
        return  liveData as MutableLiveData<DataWrapper<DivisionListResponseModel>>
    }



}
