/*
 * Request body for creating a trade. Gson writes sellerId, buyerId, itemId and segmentId under
 * their ...ExternalId keys, and the item title and picture URL under their own names.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

data class CreateTradeRequestModel(
    @SerializedName("sellerExternalId") val sellerId: String?,
    @SerializedName("buyerExternalId") val buyerId: String?,
    @SerializedName("itemExternalId") val itemId: String?,
    @SerializedName("segmentExternalId") val segmentId: String?,
    @SerializedName("itemTitle") val itemTitle: String?,
    @SerializedName("itemPictureUrl") val itemPictureUrl: String?
)
