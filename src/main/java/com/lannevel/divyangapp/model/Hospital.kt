/*
 * Pairs an integer id with a name for one hospital entry.
 */
package com.lannevel.divyangapp.model

data class Hospital(
    var id: Int,
    var name: String
)
