/*
 * Holds a request's current status, visit time, card type, and a timestamp and comment for each of
 * four stages, all as strings.
 */
package com.lannevel.divyangapp.model

data class AppRequest(
    var requestDateTime: String,
    var processedDateTime: String,
    var verificationDateTime: String,
    var approvedDateTime: String,
    var currentStatus: String,
    var visitDateTime: String,
    var requestComment: String,
    var processedComment: String,
    var verificationComment: String,
    var approvedComment: String,
    var cardType: String
)
