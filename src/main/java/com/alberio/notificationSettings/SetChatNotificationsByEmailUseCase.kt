/*
 * Turns email chat notifications on or off for the signed-in user.
 */
package com.alberio.notificationSettings

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository

class SetChatNotificationsByEmailUseCase(
    private val messagingRepository: NotificationsSettingsRepository,
    private val sessionRepository: SessionRepository,
) {
    suspend operator fun invoke(enabled: Boolean) {
        // Unlike the read use case, this does not extend UseCase or use execute, so errors from
        // the session or service reach the caller as thrown.
        val userId = sessionRepository.getUserId()
        if (userId != null) {
            messagingRepository.setChatNotificationsSettings(userId, enabled)
        } else {
            throw UserNotLoggedException
        }
    }
}
