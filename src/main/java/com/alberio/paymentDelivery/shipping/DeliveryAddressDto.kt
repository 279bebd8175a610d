/*
 * Address payload whose properties are private, so Kotlin code can only construct it; Gson reads
 * the fields reflectively and writes them under the keys given.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class DeliveryAddressDto(
    @SerializedName("fullName")
    private val fullName: String,
    @SerializedName("line1")
    private val line1: String,
    @SerializedName("line2")
    private val line2: String?,
    @SerializedName("zipCode")
    private val zipCode: String,
    @SerializedName("city")
    private val city: String,
    @SerializedName("phoneNumber")
    private val phoneNumber: String
)
