/*
 * A Parcelable type-and-id pair that can be passed in Android bundles or intents.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationItem(
    val type: String,
    val id: String
) : Parcelable
