/*
 * Carries a channel's first message in plain and HTML form, with value equality over both fields.
 */
package com.alberio.data.messagingstream.model

import com.google.gson.annotations.SerializedName

class InitialMessageDto(
    @SerializedName("text")
    private val text: String,
    @SerializedName("textHtml")
    private val textHtml: String
) {
    companion object {
        /**
         * A null input gives null, meaning no message. Otherwise the same string fills both
         * fields, so "Hi" gives text=Hi and textHtml=Hi, with no HTML escaping.
         */
        fun create(initialMessage: String?): InitialMessageDto? =
            initialMessage?.let { InitialMessageDto(text = it, textHtml = it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialMessageDto) return false

        if (text != other.text) return false
        if (textHtml != other.textHtml) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textHtml.hashCode()
        return result
    }

    override fun toString(): String {
        return "InitialMessageDto(text=$text, textHtml=$textHtml)"
    }
}
