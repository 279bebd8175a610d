/*
 * Gson maps a message's JSON keys onto this class by the SerializedName names, so a property can
 * be renamed in Kotlin while its JSON key stays the same. Most fields are nullable, and a missing
 * key leaves them null.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.attachment.data.dto.AttachmentApiResult
import com.google.gson.annotations.SerializedName

class MessageApiResult(
    @SerializedName("date") val date: String?,
    @SerializedName("id") val id: String,
    @SerializedName("outgoing") val isDirectionOut: Boolean?,
    @SerializedName("partnerRead") val isPartnerRead: Boolean?,
    @SerializedName("read") val isRead: Boolean?,
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("attachments") val attachments: List<AttachmentApiResult>?,
    @SerializedName("typeAttributes") val typeAttributes: Map<String, String>?,
    @SerializedName("clientMessageId") val clientId: String?,
) {
    /**
     * True only for a non-null, non-empty list, so null attachments count as none and callers need
     * no null check.
     */
    fun hasAttachments(): Boolean = attachments?.isNotEmpty() ?: false

    // Only an explicit "outgoing = false" counts as incoming; null is neither direction.
    fun isDirectionIn() = isDirectionOut == false
}
