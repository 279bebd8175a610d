/*
 * Reads the current status of the three notification channels and sends all three flags together
 * to the Braze repository in a single setUpChannelPreferences call.
 */
package com.alberio.notifications.push.logic

import com.alberio.notifications.push.BrazeNotificationPreferencesRepository
import com.alberio.notifications.push.NotificationChannel
import io.reactivex.rxjava3.core.Completable

class UpdateBrazeNotificationPreferencesUseCase(
    private val getNotificationChannelStatusUseCase: GetNotificationChannelStatusUseCase,
    private val brazeNotificationPreferencesRepository: BrazeNotificationPreferencesRepository
) {

    fun execute(): Completable =
        getNotificationChannelStatusUseCase.execute()
            .flatMapCompletable { notificationPreferences ->
                val news = notificationPreferences
                    .firstOrNull { it.notificationChannel == NotificationChannel.News }
                    ?.enabled ?: true
                val suggestions = notificationPreferences
                    .firstOrNull { it.notificationChannel == NotificationChannel.Suggestions }
                    ?.enabled ?: true
                val tips = notificationPreferences
                    .firstOrNull { it.notificationChannel == NotificationChannel.Tips }
                    ?.enabled ?: true

                brazeNotificationPreferencesRepository.setUpChannelPreferences(news, suggestions, tips)
            }
}
