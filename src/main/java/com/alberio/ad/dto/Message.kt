/*
 * Gson message body with HTML text, plain text or both; Gson's default output omits null fields.
 */
package com.alberio.ad.dto

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("textHtml")
    private val textHtml: String? = null,
    @SerializedName("text")
    private val text: String? = null
)
