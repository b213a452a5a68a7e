package com.lannevel.divyangapp.model

/**
 * Information about the Applicant Detail model.
 */
data class ApplicantDetailModel(
    var applicantDetail: ApplicantDetail
)
