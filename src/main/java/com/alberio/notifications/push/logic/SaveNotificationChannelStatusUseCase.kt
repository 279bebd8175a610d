/*
 * Writes one channel's enabled flag to the Braze preferences repository, using the setter that
 * matches the given NotificationChannel.
 */
package com.alberio.notifications.push.logic

import com.alberio.notifications.push.BrazeNotificationPreferencesRepository
import com.alberio.notifications.push.NotificationChannel
import io.reactivex.rxjava3.core.Completable

class SaveNotificationChannelStatusUseCase(
    private val brazeNotificationPreferencesRepository: BrazeNotificationPreferencesRepository
) {
    /**
     * The when has no else branch, so it must cover every NotificationChannel value, and a new
     * value won't compile until a setter is chosen for it.
     */
    fun execute(channel: NotificationChannel, enabled: Boolean): Completable =
        when (channel) {
            NotificationChannel.News -> brazeNotificationPreferencesRepository.setNewsChannelEnabled(enabled)
            NotificationChannel.Suggestions -> brazeNotificationPreferencesRepository.setSuggestionsChannelEnabled(enabled)
            NotificationChannel.Tips -> brazeNotificationPreferencesRepository.setTipsChannelEnabled(enabled)
        }
}
