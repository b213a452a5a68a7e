package com.lannevel.divyangapp.model

/**
 * Data class to hold the response for applicant details.
 */
data class ApplicantDetailResponseModel(
    var result: ApplicantDetailModel,
) : ResponseModel()
