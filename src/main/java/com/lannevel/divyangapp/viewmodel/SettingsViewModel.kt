package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.SettingsResponseModel
import com.lannevel.divyangapp.repository.SettingsRepository

class SettingsViewModel : ViewModel() {

    private val loginRepository = SettingsRepository()

    private var accessRight: MutableLiveData<DataWrapper<SettingsResponseModel>>? = null
    fun getSettings(): MutableLiveData<DataWrapper<SettingsResponseModel>> {


        accessRight = loginRepository.getSettings()
        return  accessRight as MutableLiveData<DataWrapper<SettingsResponseModel>>
    }



}
