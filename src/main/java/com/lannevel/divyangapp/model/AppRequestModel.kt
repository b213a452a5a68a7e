/*
 * Nests an AppRequest under status; AppRequestResponseModel carries it as result.
 */
package com.lannevel.divyangapp.model

data class AppRequestModel(
    var status: AppRequest
)
