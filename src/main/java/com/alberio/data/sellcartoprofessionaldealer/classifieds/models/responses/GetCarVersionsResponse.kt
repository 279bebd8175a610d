/*
 * Wraps the list of car version entries that Gson reads from the items key.
 */
package com.alberio.data.sellcartoprofessionaldealer.classifieds.models.responses

import com.google.gson.annotations.SerializedName

data class GetCarVersionsResponse(
    @SerializedName("items")
    val items: List<GetCarVersionDTO>
)
