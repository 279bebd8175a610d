/*
 * Gson wire form of an address. In toAddress, line1 becomes street, line2 door and zipCode cp; id
 * stays null until the server assigns it.
 */
package com.alberio.address

import com.google.gson.annotations.SerializedName

internal data class AddressDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("line1")
    val line1: String,
    @SerializedName("line2")
    val line2: String?,
    @SerializedName("zipCode")
    val zipCode: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
