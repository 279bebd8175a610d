/*
 * Holds the title, body and optional image list of a notification, mapped by Gson through the
 * SerializedName keys, with equality and hashing based on all three values.
 */
package com.alberio.notifications.public_

import com.google.gson.annotations.SerializedName

class NotificationContent(
    @SerializedName("title") val title: String = "",
    @SerializedName("body") val body: String = "",
    @SerializedName("images") private val images: List<String>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationContent) return false

        if (title != other.title) return false
        if (body != other.body) return false
        if (images != other.images) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + body.hashCode()
        // Null images hash as 0, and a null list is never equal to an empty one.
        result = 31 * result + (images?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "NotificationContent(title=$title, body=$body, images=$images)"
}
