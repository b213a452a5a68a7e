/*
 * Loads settings from the web service with no arguments and exposes the result through LiveData.
 * The LiveData is returned before the request finishes and stays empty until the callback posts a
 * DataWrapper. That wrapper carries either the settings response or an error message.
 */
package com.lannevel.divyangapp.repository

import androidx.lifecycle.MutableLiveData

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.SettingsResponseModel
import com.lannevel.divyangapp.network.CustomApiCallback
import com.lannevel.divyangapp.network.RestClient

class SettingsRepository {
    fun getSettings(): MutableLiveData<DataWrapper<SettingsResponseModel>> {
        val dataWrapper = DataWrapper<SettingsResponseModel>()
        val liveData = MutableLiveData<DataWrapper<SettingsResponseModel>>()
        val webservice = RestClient.getService()
        // When RestClient provides no service, observers of the returned LiveData receive nothing
        // at all.
        if (webservice != null) {
            webservice.getSettings()?.enqueue(object : CustomApiCallback<SettingsResponseModel>() {
                override fun handleResponseData(data: SettingsResponseModel) {
                    dataWrapper.data = data
                    liveData.value = dataWrapper
                }

                override fun showErrorMessage(errormessage: String) {
                    dataWrapper.message = errormessage
                    dataWrapper.data = null
                    liveData.value = dataWrapper
                }

            })
        }
        return liveData
    }
}
