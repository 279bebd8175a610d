/*
 * Names the three channels whose enabled flags the preferences repository stores.
 */
package com.alberio.notifications.push

enum class NotificationChannel {
    News, Suggestions, Tips
}
