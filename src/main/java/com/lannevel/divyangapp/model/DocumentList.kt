/*
 * Single mutable field that holds an image value as a string.
 */
package com.lannevel.divyangapp.model

data class DocumentList (
     var image: String
 )
