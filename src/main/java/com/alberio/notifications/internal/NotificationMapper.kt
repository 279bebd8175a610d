/*
 * Turns a push message's data map into a Notification by reading four prefixed keys and parsing
 * the content and metadata values from JSON strings with Gson.
 */
package com.alberio.notifications.internal

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alberio.notifications.public_.Notification
import com.alberio.notifications.public_.NotificationContent

private const val NOTIFICATION_ID = "motor:notificationId"
private const val NOTIFICATION_USER_ID = "motor:userId"
private const val NOTIFICATION_CONTENT = "motor:content"
private const val NOTIFICATION_METADATA = "motor:metadata"

fun RemoteMessage.toNotification(): Notification? {
    val gson = Gson()

    // Without the id key the message is not treated as a Notification and null is returned, while
    // every other key is optional.
    val rawNotificationId = data[NOTIFICATION_ID] ?: return null
    val rawUserId = data[NOTIFICATION_USER_ID]
    val rawContent = data[NOTIFICATION_CONTENT]
    val parsedContent = rawContent?.let { gson.fromJson(it, NotificationContent::class.java) }
    val rawMetadata = data[NOTIFICATION_METADATA]
    // orEmpty turns an absent metadata key into an empty map rather than null.
    val parsedMetadata = rawMetadata?.let {
        gson.fromJson<Map<String, Any>>(it, object : TypeToken<Map<String, Any>>() {}.type)
    }.orEmpty()
    return Notification(
        id = rawNotificationId,
        userId = rawUserId,
        content = parsedContent,
        metadata = parsedMetadata
    )
}
