/*
 * Suspending contract for registering a push token, called like a function.
 */
package com.alberio.notifications.push.logic

interface SubscribePushTokenUseCase {
    suspend operator fun invoke(token: String)
}
