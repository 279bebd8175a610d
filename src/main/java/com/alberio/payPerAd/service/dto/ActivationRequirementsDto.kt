/*
 * Holds the JSON shape of the activation-requirements response, where a missing pay_per_ad object
 * leaves payPerAd null.
 */
package com.alberio.payPerAd.service.dto

import com.google.gson.annotations.SerializedName

internal data class ActivationRequirementsDto(
    @SerializedName("pay_per_ad")
    val payPerAd: PayPerAdDto?
) {
    /**
     * price is in cents, taken from price_as_cents.
     */
    data class PayPerAdDto(
        @SerializedName("price_as_cents")
        val price: Int,
        @SerializedName("token")
        val token: String,
        @SerializedName("ppa_message")
        val payPerAdMessage: String,
        @SerializedName("status")
        val status: Status
    ) {
        enum class Status {
            @SerializedName("PAID")
            PAID,
            /**
             * The JSON value PENDING decodes to UNPAID, which the mapper treats as not paid.
             */
            @SerializedName("PENDING")
            UNPAID
        }
    }
}
