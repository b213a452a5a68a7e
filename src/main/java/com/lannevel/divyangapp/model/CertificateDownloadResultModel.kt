/*
 * ResponseModel subclass whose result field holds one CertificateDownloadModel.
 */
package com.lannevel.divyangapp.model

data class CertificateDownloadResultModel(
    val result: CertificateDownloadModel
): ResponseModel()
