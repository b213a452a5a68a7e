/*
 * Base for every response model here; calling it without arguments gives an empty status, a zero
 * code and an empty message.
 */
package com.lannevel.divyangapp.model

open class ResponseModel(var status: String = "", var statusCode: Int = 0, var message: String = "")
