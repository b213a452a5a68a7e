/*
 * Holds a single integer, appRequestStatusId, as the whole submit result.
 */
package com.lannevel.divyangapp.model

data class SubmitModel(var appRequestStatusId: Int)
