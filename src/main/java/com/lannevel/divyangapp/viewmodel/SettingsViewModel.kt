/*
 * Fetches the settings data from the repository with no arguments and returns the live data
 * holding the result. The latest holder stays in a field.
 */
package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.SettingsResponseModel
import com.lannevel.divyangapp.repository.SettingsRepository

class SettingsViewModel : ViewModel() {

    private val mRepository = SettingsRepository()

    private var liveData: MutableLiveData<DataWrapper<SettingsResponseModel>>? = null
    fun getSettings(): MutableLiveData<DataWrapper<SettingsResponseModel>> {


        // Every call asks the repository again and replaces the stored reference.
        liveData = mRepository.getSettings()
        return  liveData as MutableLiveData<DataWrapper<SettingsResponseModel>>
    }



}
