/*
 * Generic mutable holder with optional data, an optional message and a status code that starts at
 * zero.
 */
package com.lannevel.divyangapp.model

data class DataWrapper<T>(
    var data: T? = null,
    var message: String? = null,
    var statuscode: Int = 0
)
