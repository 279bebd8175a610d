/*
 * Keeps the device push token registered. On init it fetches a fresh token, dispatches it, and
 * then schedules a weekly worker to refresh it. On login the current token is dispatched again,
 * and on logout it is unsubscribed for that user. Every token step catches and logs its
 * exceptions, so failures never reach the caller.
 */
package com.alberio.notifications.internal

import android.app.Application
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.alberio.notifications.NotificationsManager
import com.alberio.notifications.push.NotificationTokenDispatcher
import com.alberio.notifications.push.TokenRepository
import com.alberio.notifications.push.UpdateTokenWorker
import com.alberio.notifications.push.logic.UnsubscribePushTokenUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import timber.log.Timber

class NotificationsManagerImpl(
    private val application: Application,
    private val tokenRepository: TokenRepository,
    private val notificationTokenDispatcher: NotificationTokenDispatcher,
    private val unsubscribePushTokenUseCase: UnsubscribePushTokenUseCase,
) : NotificationsManager {

    /**
     * We should refresh the token every week in a background thread.
     */
    private fun setUpPeriodicTokenRefresh() {
        val refreshPeriod = 7L
        val refreshTokenRequest = PeriodicWorkRequest.Builder(
            workerClass = UpdateTokenWorker::class.java,
            repeatInterval = refreshPeriod,
            repeatIntervalTimeUnit = TimeUnit.DAYS
        ).build()
        // A fixed unique name with the UPDATE policy means repeated init calls update the single
        // existing periodic work rather than enqueuing duplicates.
        WorkManager.getInstance(application).enqueueUniquePeriodicWork(
            "refresh-token-request",
            ExistingPeriodicWorkPolicy.UPDATE,
            refreshTokenRequest
        )
    }

    private suspend fun updateCurrentToken() {
        try {
            val newToken = tokenRepository.getFreshToken()
            notificationTokenDispatcher.updateToken(newToken, application)
        } catch (e: Exception) {
            Timber.tag("MANotifications").e(e, "updateCurrentToken error")
        }
    }

    override suspend fun init() {
        // The immediate refresh runs first and swallows its own errors, so the periodic work is
        // scheduled even when the refresh fails.
        updateCurrentToken()
        setUpPeriodicTokenRefresh()
    }

    override suspend fun onUserLoggedIn(userId: String) {
        try {
            // first() suspends until the token flow emits, then takes that single value and stops
            // collecting.
            val currentToken = tokenRepository.currentToken.first() // Should we wait until a token exists?
            notificationTokenDispatcher.updateToken(currentToken, application)
        } catch (e: Exception) {
            Timber.tag("MANotifications").e(e, "subscribePushTokenUseCase error $e. UserId: $userId")
        }
    }

    override suspend fun onUserLoggedOut(userId: String) {
        try {
            val currentToken = tokenRepository.currentToken.first() // Should we wait until a token exists?
            // Unsubscribing needs the userId as well as the token, whereas login only dispatches
            // the token again.
            unsubscribePushTokenUseCase.invoke(currentToken, userId)
        } catch (e: Exception) {
            Timber.tag("MANotifications").e(e, "unsubscribePushTokenUseCase error $e. UserId: $userId")
        }
    }

}
