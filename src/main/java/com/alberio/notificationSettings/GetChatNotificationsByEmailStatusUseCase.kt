/*
 * Reads whether chat notifications by email are enabled for the signed-in user, fetching the
 * setting through the repository with the session's user id, all inside UseCase's execute.
 */
package com.alberio.notificationSettings

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.usecase.UseCase

class GetChatNotificationsByEmailStatusUseCase(
    private val messagingRepository: NotificationsSettingsRepository,
    private val sessionRepository: SessionRepository,
) : UseCase() {
    suspend operator fun invoke(): Boolean {
        return execute {
            val userId = sessionRepository.getUserId()
            if (userId != null) {
                messagingRepository.getChatNotificationsSettings(userId)
            } else {
                // A missing user id stops the call before any request is made.
                throw UserNotLoggedException
            }
        }
    }
}
