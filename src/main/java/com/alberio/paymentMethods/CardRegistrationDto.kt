/*
 * Gson DTO holding a card's holder, number, expiry, cvv and a validation-required flag, each under
 * a same-named JSON key.
 */
package com.alberio.paymentMethods

import com.google.gson.annotations.SerializedName

data class CardRegistrationDto(
    @SerializedName("cardHolder")
    val cardHolder: String,
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("expirationDate")
    val expirationDate: String,
    @SerializedName("cvv")
    val cvv: String,
    @SerializedName("isValidationRequired")
    val isValidationRequired: Boolean
)
