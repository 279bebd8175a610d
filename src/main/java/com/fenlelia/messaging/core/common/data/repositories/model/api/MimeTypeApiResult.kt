/*
 * Gson model pairing a MIME type with its file extensions; both are nullable and default to null.
 */
package com.fenlelia.messaging.core.common.data.repositories.model.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class MimeTypeApiResult(
    @SerializedName(value = "mimeType")
    val mimeType: String? = null,
    @SerializedName(value = "extensions")
    val extensions: List<String>? = null,
)
