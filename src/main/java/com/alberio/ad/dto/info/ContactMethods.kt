/*
 * Holds three immutable flags for the contact channels that apply, with value equality over all
 * three.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor. Gson can use it, and
 * any key missing from the JSON stays false.
 */
class ContactMethods(
    @SerializedName("chat")
    val chat: Boolean = false,
    @SerializedName("form")
    val form: Boolean = false,
    @SerializedName("phone")
    val phone: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactMethods) return false

        if (this.chat != other.chat) return false
        if (this.form != other.form) return false
        if (this.phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.chat.hashCode()
        result = 31 * result + this.form.hashCode()
        result = 31 * result + this.phone.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactMethods(chat=$chat, form=$form, phone=$phone)"
    }
}
