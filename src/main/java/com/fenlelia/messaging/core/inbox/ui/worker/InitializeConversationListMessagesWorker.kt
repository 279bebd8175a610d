/*
 * Runs the conversation initialization as a WorkManager coroutine job. It reports success when the
 * work completes and failure, after logging, on any other error, while cancellation is passed
 * through.
 */
package com.fenlelia.messaging.core.inbox.ui.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenlelia.messaging.core.common.ui.MessagingUI
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class InitializeConversationListMessagesWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val initializeConversationListMessages: InitializeConversationListMessages,
) : CoroutineWorker(context, workerParameters) {

    // Two-argument form that WorkManager instantiates; the use case comes from the object locator.
    constructor(context: Context, workerParameters: WorkerParameters) : this(
        context,
        workerParameters,
        MessagingUI.objectLocator.provideInitializeConversationListMessages(),
    )

    override suspend fun doWork(): Result = try {
        initializeConversationListMessages.execute()
        Result.success()
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (throwable: Throwable) {
        Timber.tag("MESSAGING_TAG").e(throwable)
        // Failure, not retry, so WorkManager does not rerun this work after an error.
        Result.failure()
    }
}
