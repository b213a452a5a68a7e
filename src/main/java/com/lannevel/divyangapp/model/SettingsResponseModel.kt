/*
 * Unlike SettingResponseModel, this response's result is a Settings value rather than a
 * SettingModel.
 */
package com.lannevel.divyangapp.model

data class SettingsResponseModel(
    val result: Settings
) : ResponseModel()
