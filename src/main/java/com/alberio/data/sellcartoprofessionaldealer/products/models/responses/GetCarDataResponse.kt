/*
 * Pairs a GetAdCardDataDTO with photo strings; photos is nullable, so callers must handle an
 * absent list.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

data class GetCarDataResponse(
    @SerializedName("ad")
    val ad: GetAdCardDataDTO,
    @SerializedName("photos")
    val photos: List<String>?,
)
