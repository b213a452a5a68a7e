/*
 * Holds the token and applicant status that verifyOTP returns.
 */
package com.lannevel.divyangapp.model

data class VerifyOTP(
    var token: String,
    var applicantStatus: Int
)
