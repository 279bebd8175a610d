/*
 * Maps a pending ad from JSON with the same keys as GetAdCardDataDTO, plus the photos list inline.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName
import com.alberio.data.common.dtos.Attribute

/**
 * Callers must null-check id, phone and photos; the remaining fields are non-null types.
 */
data class GetPendingCarDataDTO(
    @SerializedName("id")
    val id: String?,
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
    @SerializedName("photos")
    val photos: List<String>?,
)
