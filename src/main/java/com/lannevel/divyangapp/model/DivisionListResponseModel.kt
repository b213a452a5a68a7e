/*
 * ResponseModel subclass whose result field holds a DivisionList.
 */
package com.lannevel.divyangapp.model

data class DivisionListResponseModel(
    val result: DivisionList
)  : ResponseModel()
