/*
 * Request body for creating a trade: nullable seller, buyer, item and segment ids, plus the item's
 * title and picture URL, sent under the SerializedName keys.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

data class CreateTradeRequestModel(
    @SerializedName("sellerExternalId")
    val sellerId: String?,

    @SerializedName("buyerExternalId")
    val buyerId: String?,

    @SerializedName("itemExternalId")
    val itemId: String?,

    @SerializedName("segmentExternalId")
    val segmentId: String?,

    @SerializedName("itemTitle")
    val itemTitle: String?,

    @SerializedName("itemPictureUrl")
    val itemPictureUrl: String?
)
