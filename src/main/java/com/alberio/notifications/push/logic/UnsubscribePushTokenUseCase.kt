/*
 * Suspending contract that unsubscribes a push token for the given user id.
 */
package com.alberio.notifications.push.logic

interface UnsubscribePushTokenUseCase {

    suspend operator fun invoke(token: String, userId: String)
}
