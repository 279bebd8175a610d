/*
 * Holds one push notification: an id, an optional user id, optional content and a free-form
 * metadata map from which two string fields are read. Equality, hashing and toString cover only
 * the four constructor values.
 */
package com.alberio.notifications.public_

class Notification(
    val id: String,
    private val userId: String?,
    val content: NotificationContent?,
    val metadata: Map<String, Any>
) {

    /**
     * Read once at construction. It is null when the key is absent or holds a value that is not a
     * String.
     */
    val notificationType = metadata["notificationType"] as? String
    val stc = metadata["stc"] as? String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notification) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (content != other.content) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String =
        "Notification(" +
            "id=$id, " +
            "userId=$userId, " +
            "content=$content, " +
            "metadata=$metadata" +
            ")"
}
