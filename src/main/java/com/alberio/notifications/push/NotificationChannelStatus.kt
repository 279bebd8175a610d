/*
 * Pairs a channel with its enabled flag, with equality and hashing over both values.
 */
package com.alberio.notifications.push

class NotificationChannelStatus(
    val notificationChannel: NotificationChannel,
    var enabled: Boolean
) {
    /**
     * Two statuses are equal only when both channel and flag match, so News enabled and News
     * disabled are different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationChannelStatus) return false

        if (notificationChannel != other.notificationChannel) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = notificationChannel.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String =
        "NotificationChannelStatus(" +
            "notificationChannel=$notificationChannel, " +
            "enabled=$enabled" +
            ")"
}
