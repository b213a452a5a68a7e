package com.lannevel.divyangapp.activity

import com.lannevel.divyangapp.model.Hospital

class ApplyNewCardActivityWebCallGetHospitalSpecialInlinedSortedByClosure1x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as Hospital).name?.toString(),
            (b as Hospital).name?.toString()
        )
    }
}
