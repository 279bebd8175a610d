/*
 * Fetches the device's current Firebase messaging token in the background and passes it, with the
 * worker's context, to the NotificationTokenDispatcher injected through Koin. During Espresso runs
 * it skips all of this and succeeds.
 */
package com.alberio.notifications.push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.alberio.core.utils.UITestUtils
import kotlinx.coroutines.tasks.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UpdateTokenWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams),
    KoinComponent {

    private val notificationTokenDispatcher: NotificationTokenDispatcher by inject()

    override suspend fun doWork(): Result =
        if (UITestUtils.isEspresso()) {
            Result.success()
        } else {
            try {
                val token = Firebase.messaging.token.await()
                notificationTokenDispatcher.updateToken(token, context)
                Result.success()
            } catch (e: Exception) {
                // Any exception from the token fetch or from the dispatcher asks WorkManager to
                // run the job again later.
                Result.retry()
            }
        }
}
