/*
 * Holds one message as Gson maps it from JSON, with almost every field nullable. typeAttributes
 * has no SerializedName, so its JSON key is the property name itself.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * This class represents a message, used as a data object in our in-transport serialization.
 */
class MessageApiResult(
    @SerializedName("date") val date: String?,
    @SerializedName("id") val id: String,
    @SerializedName("outgoing") val isDirectionOut: Boolean?,
    @SerializedName("partnerRead") val isPartnerRead: Boolean?,
    @SerializedName("read") val isRead: Boolean?,
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("attachments") val attachments: List<AttachmentApiResult>?,
    val typeAttributes: Map<String, String>?,
    @SerializedName("clientMessageId") val clientId: String?
) {
    /**
     * True only when outgoing is explicitly false; if outgoing is null, both this and
     * isDirectionOut report no direction.
     */
    val isDirectionIn get() = isDirectionOut == false
    /**
     * False for both a null list and an empty one.
     */
    fun hasAttachments() = !attachments.isNullOrEmpty()
}
