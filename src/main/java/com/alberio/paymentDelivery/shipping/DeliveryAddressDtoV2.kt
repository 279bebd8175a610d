/*
 * Same address shape as DeliveryAddressDto, except that the name is split into name and lastName
 * instead of fullName; AcceptBuyerOfferRequest uses it as its pickup address.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class DeliveryAddressDtoV2(
    @SerializedName("name")
    private val name: String,
    @SerializedName("lastName")
    private val lastName: String,
    @SerializedName("line1")
    private val line1: String,
    @SerializedName("line2")
    private val line2: String?,
    @SerializedName("zipCode")
    private val zipCode: String,
    @SerializedName("city")
    private val city: String,
    @SerializedName("phoneNumber")
    private val phoneNumber: String,
)
