/*
 * Reads whether the News, Suggestions and Tips channels are enabled from the Braze preferences
 * repository, and collects each flag, tagged with its channel, into one list.
 */
package com.alberio.notifications.push.logic

import com.alberio.notifications.push.BrazeNotificationPreferencesRepository
import com.alberio.notifications.push.NotificationChannel
import com.alberio.notifications.push.NotificationChannelStatus
import io.reactivex.rxjava3.core.Single

class GetNotificationChannelStatusUseCase(
    private val brazeNotificationPreferencesRepository: BrazeNotificationPreferencesRepository
) {
    fun execute(): Single<List<NotificationChannelStatus>> {
        val news = brazeNotificationPreferencesRepository.isNewsChannelEnabled()
            .map { NotificationChannelStatus(NotificationChannel.News, it) }

        val suggestions = brazeNotificationPreferencesRepository.isSuggestionsChannelEnabled()
            .map { NotificationChannelStatus(NotificationChannel.Suggestions, it) }

        val tips = brazeNotificationPreferencesRepository.isTipsChannelEnabled()
            .map { NotificationChannelStatus(NotificationChannel.Tips, it) }

        // merge subscribes to all three sources, so the list order follows which source emits
        // first; callers should match entries by channel, and an error from any source fails the
        // whole result.
        return Single.merge(
            news,
            suggestions,
            tips
        ).toList()
    }
}
