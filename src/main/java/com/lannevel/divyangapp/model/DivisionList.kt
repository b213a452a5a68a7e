/*
 * Wraps a mutable ArrayList of Division entries in one object.
 */
package com.lannevel.divyangapp.model

data class DivisionList (
    var divisions: ArrayList<Division>
)
