/*
 * Single-field data holder that carries an image value as a string.
 */
package com.lannevel.divyangapp.model

data class CertificateDownloadModel(
    val image: String
)
