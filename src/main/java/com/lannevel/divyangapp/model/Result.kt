/*
 * Wraps a mutable ArrayList of CertificatesModel entries under the documents property.
 */
package com.lannevel.divyangapp.model

data class Result(
    val documents: ArrayList<CertificatesModel>
)
