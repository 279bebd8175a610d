/*
 * Gson model of the credentials object; each property maps to one JSON key and is nullable, so
 * missing keys stay null.
 */
package com.fenlelia.messaging.core.attachment.data.credentials.model

import com.google.gson.annotations.SerializedName

class Credentials(
    @SerializedName("post")
    val credentialsDetail: Map<String, String>? = null,
    @SerializedName("upload_url")
    val uploadUrl: String? = null,
    @SerializedName("path")
    val objectPath: String? = null,
    @SerializedName("content_type")
    val objectContentType: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null
)
