/*
 * Province nested in a dealer location, with its code and name held as private strings that only
 * Gson fills.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

data class DealerProvince(
    @SerializedName("code")
    private val code: String,
    @SerializedName("name")
    private val name: String
)
