/*
 * Adds a SettingModel result to the inherited status, code and message; equality ignores them.
 */
package com.lannevel.divyangapp.model

data class SettingResponseModel(
    val result: SettingModel
) : ResponseModel()
