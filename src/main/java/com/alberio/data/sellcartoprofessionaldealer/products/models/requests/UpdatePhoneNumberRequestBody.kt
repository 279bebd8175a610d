/*
 * Body for updating the phone number tied to an ad; isLegacyId is a plain Boolean, written as JSON
 * true or false.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.requests

import com.google.gson.annotations.SerializedName

data class UpdatePhoneNumberRequestBody(
    @SerializedName("phone")
    private val phone: String,
    @SerializedName("isLegacyId")
    private val isLegacyId: Boolean,
    @SerializedName("adId")
    private val adId: String
)
