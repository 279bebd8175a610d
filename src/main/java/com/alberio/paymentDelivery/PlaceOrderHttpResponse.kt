/*
 * Gson-decoded reply holding buyerLink, which stays null when the key is absent.
 */
package com.alberio.paymentDelivery

import com.google.gson.annotations.SerializedName

data class PlaceOrderHttpResponse(
    @SerializedName("buyerLink")
    val buyerLink: String? = null
)
