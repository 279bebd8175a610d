/*
 * Maps between the chat settings HTTP model and a plain Boolean, so callers only see the email
 * flag.
 */
package com.alberio.notificationSettings

class NotificationsSettingsRepository(
    private val notificationsContactService: NotificationsContactService,
) {
    suspend fun getChatNotificationsSettings(userId: String): Boolean {
        return notificationsContactService.getChatNotificationsSettings(userId).emailEnabled
    }

    suspend fun setChatNotificationsSettings(userId: String, enabled: Boolean) {
        // Wraps the flag into the body the PUT endpoint expects.
        val httpModel = ChatNotificationsSettingsHttp(enabled)
        notificationsContactService.setChatNotificationsSettings(userId, httpModel)
    }

}
