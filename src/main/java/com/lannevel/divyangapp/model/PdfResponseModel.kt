/*
 * Adds one PdfModel result to the inherited status, code and message; the result is reassignable.
 */
package com.lannevel.divyangapp.model

data class PdfResponseModel(
    var result: PdfModel
) : ResponseModel()
