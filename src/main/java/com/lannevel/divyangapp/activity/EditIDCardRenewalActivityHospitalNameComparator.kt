package com.lannevel.divyangapp.activity

import com.lannevel.divyangapp.model.Hospital

// Orders hospitals by name; hospitals without a name come first
class EditIDCardRenewalActivityHospitalNameComparator : Comparator<Hospital> {
    /**
     * String order is case-sensitive, so uppercase initials sort before lowercase ones.
     */
    override fun compare(first: Hospital, second: Hospital): Int {
        return compareValues(first.name, second.name)
    }

}
