/*
 * Holds one applicant's record in a mutable data class whose every field has a default, so it can
 * be built with no arguments and filled in later; document fields are string lists and card type
 * and hospital id default to zero.
 */
package com.lannevel.divyangapp.model

/**
 * Each call evaluates the default ArrayList expressions again, so instances never share a list,
 * and the generated equals compares those lists by content.
 */
data class ApplicantDetail(

    var aadharCard : String = "",
    var addressProof: ArrayList<String> = ArrayList(),
    var birthProof: ArrayList<String> = ArrayList(),
    var cardType: Int = 0,
    var dateOfBirth: String = "",
    var disabilityCertificate: ArrayList<String> = ArrayList(),
    var doctorName: String = "",
    var doctorRegdNo: String = "",
    var dueDttm: String = "",
    var gender: String = "",
    var generatedCardNo: String = "",
    var handicappedNature: String = "",
    var hospitalId: Int = 0,
    var hospitalName: String = "",
    var idCard: ArrayList<String> = ArrayList(),
    var issueDttm: String = "",
    var mobileNo: String = "",
    var name: String = "",
    var photo: ArrayList<String> = ArrayList(),
    var railwayConcessionCertificate: ArrayList<String> = ArrayList(),
    var concessionCertiValidity:String = "",
    var escort:String = "",
    var divisionName:String = ""
)
