/*
 * Response body of verifyOTP: the ResponseModel fields plus a VerifyOTP result.
 */
package com.lannevel.divyangapp.model

data class VerifyOTPResponseModel(
    val result: VerifyOTP
) : ResponseModel()
