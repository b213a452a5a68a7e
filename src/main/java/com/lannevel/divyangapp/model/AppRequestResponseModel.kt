/*
 * Adds an AppRequestModel result to whatever ResponseModel already declares.
 */
package com.lannevel.divyangapp.model

data class AppRequestResponseModel(val result: AppRequestModel) : ResponseModel() {
}
