/*
 * Orders Hospital objects by name using compareValues, which places a null name before any
 * non-null one.
 */
package com.lannevel.divyangapp.activity

import com.lannevel.divyangapp.model.Hospital

class ApplyNewCardActivityHospitalNameComparator : Comparator<Hospital> {
    override fun compare(a: Hospital, b: Hospital): Int {
        return compareValues(
            a.name,
            b.name
        )
    }
}
