/*
 * Adds the hospital list to the inherited status, code and message; data-class equality compares
 * only the result.
 */
package com.lannevel.divyangapp.model

data class HospitalListResponseModel(
    val result: HospitalList
) : ResponseModel()
