/*
 * Bridges a callback-based NotificationHandlerPool to coroutines: flow() wraps a temporary handler
 * in a cold Flow of MessagingNotification, while register and unregister pass caller-owned
 * handlers straight to the pool.
 */
package com.fenlelia.messaging.core.common.ui.actions

import com.fenlelia.messaging.core.notification.ui.NotificationHandler
import com.fenlelia.messaging.core.notification.ui.NotificationHandlerPool
import com.fenlelia.messaging.core.notification.ui.model.MessagingNotification
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

class RegisterToNotificationHandlerPool(
    private val notificationHandlerPool: NotificationHandlerPool,
) {
    fun flow(): Flow<MessagingNotification> =
        callbackFlow {
            // Each collection of the flow builds and registers its own handler, so two active
            // collectors put two handlers in the pool.
            val handler =
                NotificationHandler {
                    // trySend is used because the handler callback cannot suspend.
                    trySend(it)
                    false
                }
            notificationHandlerPool.register(handler)
            // awaitClose keeps the producer open until the collector cancels, then removes this
            // handler; callbackFlow throws if its block ends without it.
            awaitClose {
                notificationHandlerPool.unregister(handler)
            }
        }

    fun register(notificationHandler: NotificationHandler) {
        notificationHandlerPool.register(notificationHandler)
    }

    fun unregister(notificationHandler: NotificationHandler) {
        notificationHandlerPool.unregister(notificationHandler)
    }
}
