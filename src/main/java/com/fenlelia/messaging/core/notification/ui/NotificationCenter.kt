/*
 * Delivers a messaging notification only when it is meant for the current user, on a coroutine
 * rather than the caller's thread. processNotification launches showPushNotification in a new
 * scope built from the injected context. That method compares the current user id with the
 * notification's recipient. On a match, it offers the notification to the handler pool first and
 * uses the default handler only if no pool handler accepts it. Any other failure is logged and
 * turned into a Result, which the launch discards.
 */
package com.fenlelia.messaging.core.notification.ui

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.notification.ui.model.MessagingNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

open class NotificationCenter(
    private val notificationHandlerPool: NotificationHandlerPool,
    private val defaultNotificationHandler: NotificationHandler,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val coroutineContext: CoroutineContext,
) {

    private suspend fun showPushNotification(messagingNotification: MessagingNotification): Result<Unit> {
        val result = try {
            val myUserId = getUserIdUseCase.invoke()

            if (myUserId == messagingNotification.toUserId) {
                val shouldHandlePushNotification =
                    notificationHandlerPool.buildNotification(messagingNotification)

                if (!shouldHandlePushNotification) {
                    defaultNotificationHandler.notify(messagingNotification)
                }
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            // Cancellation is passed on instead of being wrapped in the result
            if (e is CancellationException) throw e
            Result.failure(e)
        }
        return result.onFailure {
            Timber.tag("MESSAGING_TAG").e(it)
        }
    }

    open fun processNotification(notification: MessagingNotification) {
        // Each call builds a fresh scope, so one launch never cancels another; cancellation comes
        // only through a Job, if any, in the injected context.
        CoroutineScope(coroutineContext).launch {
            showPushNotification(notification)
        }
    }
}
