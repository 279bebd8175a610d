/*
 * Gson request body that sends a list of consent id/value pairs; the companion holds a ready-made
 * accepted service-conditions-and-privacy consent.
 */
package com.alberio.user.dto

import com.google.gson.annotations.SerializedName

data class ConsentsHttpRequest(
    @SerializedName("consents")
    private val consents: List<Consent>
) {

    companion object {
        val ServiceConditionsAndPrivacy = Consent("SERVICE_CONDITIONS_AND_PRIVACY", true)
    }

    data class Consent(
        @SerializedName("id")
        val id: String,
        @SerializedName("value")
        val value: Boolean
    )
}
