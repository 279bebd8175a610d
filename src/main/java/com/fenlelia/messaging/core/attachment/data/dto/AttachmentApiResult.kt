package com.fenlelia.messaging.core.attachment.data.dto

import com.google.gson.annotations.SerializedName

/**
 * One attachment of a message as the server lists it: where the file is stored and its type.
 */
data class AttachmentApiResult(
    @SerializedName("path") val path: String?,
    @SerializedName("contentType") val contentType: String?,
)
