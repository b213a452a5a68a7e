/*
 * Immutable record with an id, title, document name, remark and a boolean status.
 */
package com.lannevel.divyangapp.model

data class CertificatesModel(
    val documentName: String,
    val id: Int,
    val remark: String,
    val status: Boolean,
    val title: String
)
