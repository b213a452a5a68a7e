/*
 * Holds a single string property named image as the model's whole content.
 */
package com.lannevel.divyangapp.model

data class PdfModel(
    var image: String
)
