/*
 * Carries seller, item and segment identifiers, plus an optional item title and picture URL, as
 * one Parcelable value.
 */
package com.fenlelia.trust.feedback.input.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickBuyerParams @JvmOverloads constructor(
    val sellerId: String,
    val itemId: String,
    val itemTitle: String? = null,
    val itemPictureUrl: String? = null,
    val segmentId: String
): Parcelable
