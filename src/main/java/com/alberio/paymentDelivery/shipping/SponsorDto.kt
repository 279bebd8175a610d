/*
 * Gson model for the sponsor block of OrderPreviewResponse; both image URL fields are nullable.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class SponsorDto(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("promotionalImageUrl") val promotionalImageUrl: String?
)
