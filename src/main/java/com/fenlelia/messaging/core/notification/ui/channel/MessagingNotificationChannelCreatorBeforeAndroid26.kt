package com.fenlelia.messaging.core.notification.ui.channel

/**
 * No-op implementation for devices below API 26, where notification channels don't exist.
 */
class MessagingNotificationChannelCreatorBeforeAndroid26 : NotificationChannelCreator {
    /**
     * Left empty on purpose so callers can run execute() without checking the API level.
     */
    override fun execute() {
        // Nothing to create before API 26.
    }
}
