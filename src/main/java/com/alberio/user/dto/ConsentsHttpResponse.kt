/*
 * Gson response body listing consents, mapping the JSON keys consentId and checked onto id and
 * checked, plus brief and full description texts.
 */
package com.alberio.user.dto

import com.google.gson.annotations.SerializedName

data class ConsentsHttpResponse(
    @SerializedName("consents")
    val consents: List<Consent>,
) {

    data class Consent(
        @SerializedName("consentId")
        val id: String,
        @SerializedName("checked")
        val checked: Boolean,
        @SerializedName("briefDescription")
        val briefDescription: String,
        @SerializedName("fullDescription")
        val fullDescription: String
    )
}
