/*
 * Mutable record with an id, a name, an Int image value and a list of file names.
 */
package com.lannevel.divyangapp.model

data class Document(

    var id: Int,
    var name:String,
    var image:Int,
    var fileName:ArrayList<String>
)
