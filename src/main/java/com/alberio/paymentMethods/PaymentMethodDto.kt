/*
 * Gson model of one payment method as the service returns it, with each field bound to the JSON
 * key of the same name.
 */
package com.alberio.paymentMethods

import com.google.gson.annotations.SerializedName

data class PaymentMethodDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("validationLink")
    val validationLink: String,
    @SerializedName("expirationDate")
    val expirationDate: String,
    @SerializedName("lastDigits")
    val lastDigits: String,
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("isDefault")
    val isDefault: Boolean,
)
