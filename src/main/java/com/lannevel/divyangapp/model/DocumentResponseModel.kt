/*
 * ResponseModel subclass whose result field holds one DocumentList.
 */
package com.lannevel.divyangapp.model

data class DocumentResponseModel (
    val result: DocumentList
    
)  : ResponseModel()
