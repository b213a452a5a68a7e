/*
 * ResponseModel subclass whose result field holds a Result value.
 */
package com.lannevel.divyangapp.model

data class CertificatesResultModel(
    val result: Result
):ResponseModel()
