/*
 * Dealer as read from a response, with a nested location and a type enum. Gson fills every field,
 * including the private group name, flags and ids.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Only id, name, dealerType, phone and location can be read by other code. Gson does not enforce
 * Kotlin non-null types, so a missing key leaves null in them.
 */
data class Dealer(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("dealerType")
    val dealerType: DealerType,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("groupName")
    private val groupName: String,
    @SerializedName("location")
    val location: DealerLocation,
    @SerializedName("allowOnlineAppointment")
    private val allowOnlineAppointment: Boolean,
    @SerializedName("isActive")
    private val isActive: Boolean,
    @SerializedName("contractId")
    private val contractId: String,
    @SerializedName("externalDealerId")
    private val externalDealerId: String
)
