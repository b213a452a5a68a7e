/*
 * Wraps a mutable ArrayList of Hospital entries under one property.
 */
package com.lannevel.divyangapp.model

data class HospitalList(
    var hospitals: ArrayList<Hospital>
)
