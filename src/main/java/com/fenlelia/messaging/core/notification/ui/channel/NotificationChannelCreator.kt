/*
 * Contract for a single step that makes sure a notification channel exists.
 */
package com.fenlelia.messaging.core.notification.ui.channel

interface NotificationChannelCreator {
    fun execute()
}
