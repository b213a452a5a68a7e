/*
 * Adds a SubmitModel result to the inherited status, code and message; equality compares only the
 * result.
 */
package com.lannevel.divyangapp.model

data class SubmitResponseModel(var result: SubmitModel) : ResponseModel()
