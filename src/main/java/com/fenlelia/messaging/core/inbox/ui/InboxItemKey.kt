/*
 * Identifies an inbox entry by partner, item and item type; @Parcelize lets it be stored in
 * Android Bundles.
 */
package com.fenlelia.messaging.core.inbox.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InboxItemKey(
    val partnerId: String,
    val itemId: String,
    val itemType: String
) : Parcelable
