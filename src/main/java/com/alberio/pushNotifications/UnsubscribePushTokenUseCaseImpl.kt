/*
 * Removes a push token for a user through PushNotificationsRepository and writes a debug log once
 * that call returns. A thrown error skips the log.
 */
package com.alberio.pushNotifications

import com.alberio.notifications.push.logic.UnsubscribePushTokenUseCase

import timber.log.Timber

class UnsubscribePushTokenUseCaseImpl(
    private val notificationsRepository: PushNotificationsRepository
) : UnsubscribePushTokenUseCase {
    override suspend operator fun invoke(token: String, userId: String) {
        val result = notificationsRepository.unsubscribePushToken(token = token, userId = userId)
        Timber.tag("MANotifications").d("unsubscribePushTokenUseCase success. UserId: $userId Token: $token")

        return result
    }
}
