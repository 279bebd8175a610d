/*
 * Maps an ad record from JSON by the key in each annotation: ids, author email, title, zipcode and
 * attributes.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName
import com.alberio.data.common.dtos.Attribute

/**
 * Only phone is nullable; Gson fills the other fields by reflection without enforcing their
 * non-null types.
 */
data class GetAdCardDataDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("authorId")
    val authorId: String,
    @SerializedName("authorEmail")
    val authorEmail: String,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("zipcode")
    val zipcode: String,
    @SerializedName("attributes")
    val attributes: List<Attribute>,
)
