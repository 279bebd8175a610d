/*
 * Submit outcome: a new ad's id with its phone-verification need, or a completed edit.
 */
package com.alberio.submit.repository

sealed class SubmitAdResponse {
    data class PublishAdResponse(val id: String, val needPhoneVerification: Boolean) : SubmitAdResponse()

    data object EditAdResponse : SubmitAdResponse()
}
