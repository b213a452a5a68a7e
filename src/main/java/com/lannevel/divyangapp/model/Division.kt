/*
 * Mutable record pairing a numeric id with a name for one division.
 */
package com.lannevel.divyangapp.model

data class Division(
    var id:Int,
    var name:String
)
