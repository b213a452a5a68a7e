/*
 * Holds three strings, one under each uppercase property name as declared.
 */
package com.lannevel.divyangapp.model

data class SettingModel(
    var ABOUT_US: String,
    var TERMS_AND_CONDITION: String,
    var CONTACT_US: String
)
