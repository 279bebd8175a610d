/*
 * Subscribes a push token for a user through PushNotificationsRepository and logs it afterwards.
 * The token-only overload first looks up the user id in SessionRepository.
 */
package com.alberio.pushNotifications

import com.alberio.core.session.SessionRepository
import com.alberio.notifications.push.logic.SubscribePushTokenUseCase

import timber.log.Timber

class SubscribePushTokenUseCaseImpl(
    private val notificationsRepository: PushNotificationsRepository,
    private val sessionRepository: SessionRepository
) : SubscribePushTokenUseCase {
    override suspend operator fun invoke(token: String) {
        // If there is no signed-in user id, the call returns without subscribing.
        val userId = sessionRepository.getUserId() ?: return
        invoke(token = token, userId = userId)
    }

    suspend operator fun invoke(token: String, userId: String) {
        val result = notificationsRepository.subscribePushToken(token = token, userId = userId)
        // This runs only after the repository call returns, so a thrown error skips the log.
        Timber.tag("MANotifications").d("subscribePushTokenUseCase success. UserId: $userId Token: $token")

        return result
    }
}
