/*
 * Gson request body that pairs a bank account with an address, sent under the JSON key
 * pickupAddress.
 */
package com.alberio.paymentDelivery

import com.google.gson.annotations.SerializedName

internal data class AcceptOrderRequest(
    @SerializedName("bankAccount")
    private val bankAccount: BankAccount,
    @SerializedName("pickupAddress")
    private val deliveryAddress: DeliveryAddressDto,
)
