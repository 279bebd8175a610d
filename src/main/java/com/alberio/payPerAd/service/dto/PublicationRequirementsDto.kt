/*
 * Holds the JSON shape of the publication-requirements response: an optional pay_per_ad object
 * that may itself nest an optional ma_pro object.
 */
package com.alberio.payPerAd.service.dto

import com.google.gson.annotations.SerializedName

internal data class PublicationRequirementsDto(
    @SerializedName("pay_per_ad")
    val payPerAd: PayPerAdDto?
) {
    /**
     * price is in cents from price_as_cents, and payPerAdMessage comes from ppa_message.
     */
    data class PayPerAdDto(
        @SerializedName("price_as_cents")
        val price: Int,
        @SerializedName("token")
        val token: String,
        @SerializedName("ppa_message")
        val payPerAdMessage: String,
        @SerializedName("ma_pro")
        val maPro: MAProInfoDto?
    ) {
        /**
         * Here payPerAdMessage reads the key message, not ppa_message as in the outer object.
         */
        data class MAProInfoDto(
            @SerializedName("price_as_cents")
            val price: Int,
            @SerializedName("message")
            val payPerAdMessage: String,
            @SerializedName("link")
            val link: String
        )
    }
}
