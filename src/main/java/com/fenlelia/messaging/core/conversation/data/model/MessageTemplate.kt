/*
 * Holds a parcelable message template and tells a diff whether two templates are one item,
 * compared by id, and whether their contents match.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcelable

import com.fenlelia.messaging.core.common.ui.utils.Diff

import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageTemplate(
    val id: String,
    val text: String,
    val type: String,
    val trackingData: Map<String, String>?,
    val analyzedMessageId: String?,
    val position: Int?,
) : Parcelable, Diff<MessageTemplate> {
    override fun areItemsTheSame(newItem: MessageTemplate): Boolean = id == newItem.id

    /**
     * Contents match only when the ids match and all five other fields are equal; two null maps
     * count as equal.
     */
    override fun areContentsTheSame(newItem: MessageTemplate): Boolean = areItemsTheSame(newItem) &&
        text == newItem.text &&
        type == newItem.type &&
        trackingData == newItem.trackingData &&
        analyzedMessageId == newItem.analyzedMessageId &&
        position == newItem.position
}
