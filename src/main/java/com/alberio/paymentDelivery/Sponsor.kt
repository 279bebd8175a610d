/*
 * Gson model holding two nullable image URLs, keyed imageUrl and promotionalImageUrl.
 */
package com.alberio.paymentDelivery

import com.google.gson.annotations.SerializedName

data class Sponsor(
    @SerializedName("imageUrl")
    private var imageUrl: String?,
    @SerializedName("promotionalImageUrl")
    private var promotionalImageUrl: String?
)
