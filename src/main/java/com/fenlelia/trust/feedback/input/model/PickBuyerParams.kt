/*
 * Holds seller, item and segment ids; Java overloads let callers omit the title and picture, which
 * default to null.
 */
package com.fenlelia.trust.feedback.input.model

data class PickBuyerParams @JvmOverloads constructor(
    val sellerId: String,
    val itemId: String,
    val itemTitle: String? = null,
    val itemPictureUrl: String? = null,
    val segmentId: String
)
