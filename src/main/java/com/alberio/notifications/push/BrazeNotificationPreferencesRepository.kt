/*
 * Stores the on/off state of three notification channels under fixed storage keys and reports
 * every change as a tracking attribute. Reads fall back to enabled. Writes send the tracking event
 * first and then return the storage write as a Completable. A bulk setter covers all three
 * channels at once.
 */
package com.alberio.notifications.push

import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.tracking.NotificationPreferenceChangedEvent
import com.alberio.tracking.TrackingDispatcher

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class BrazeNotificationPreferencesRepository(
    private val trackingDispatcher: TrackingDispatcher,
    private val storage: ReactiveStorageComponent
) {

    private val keySettingsNotificationChannelNews = "settings_notification_channel_news"
    private val keySettingsNotificationChannelSuggestions = "settings_notification_channel_suggestions"
    private val keySettingsNotificationChannelTips = "settings_notification_channel_tips"

    /**
     * Passing true as the default means a channel that was never written reads as enabled.
     */
    fun isNewsChannelEnabled(): Single<Boolean> = storage.getBoolean(keySettingsNotificationChannelNews, true)
    fun isSuggestionsChannelEnabled(): Single<Boolean> = storage.getBoolean(
        keySettingsNotificationChannelSuggestions,
        true
    )

    fun isTipsChannelEnabled(): Single<Boolean> = storage.getBoolean(keySettingsNotificationChannelTips, true)

    /**
     * The tracking event is sent as soon as this method is called. This happens whether or not the
     * returned Completable is ever subscribed or succeeds.
     */
    fun setNewsChannelEnabled(enabled: Boolean): Completable {
        trackingDispatcher.trackAttribute(NotificationPreferenceChangedEvent.News(enabled))
        return storage.put(keySettingsNotificationChannelNews, enabled)
    }

    fun setSuggestionsChannelEnabled(enabled: Boolean): Completable {
        trackingDispatcher.trackAttribute(NotificationPreferenceChangedEvent.Suggestions(enabled))
        return storage.put(keySettingsNotificationChannelSuggestions, enabled)
    }

    fun setTipsChannelEnabled(enabled: Boolean): Completable {
        trackingDispatcher.trackAttribute(NotificationPreferenceChangedEvent.Tips(enabled))
        return storage.put(keySettingsNotificationChannelTips, enabled)
    }

    /**
     * Sends one combined All event instead of three per-channel events.
     */
    fun setUpChannelPreferences(
        isNewsEnabled: Boolean,
        isSuggestionsEnabled: Boolean,
        isTipsEnabled: Boolean
    ): Completable {
        trackingDispatcher.trackAttribute(
            NotificationPreferenceChangedEvent.All(
                isNewsEnabled, isSuggestionsEnabled, isTipsEnabled
            )
        )
        // mergeArray subscribes to the three writes together, with no order between them. It
        // completes once all three finish and errors on the first failure.
        return Completable.mergeArray(
            storage.put(keySettingsNotificationChannelNews, isNewsEnabled),
            storage.put(keySettingsNotificationChannelSuggestions, isSuggestionsEnabled),
            storage.put(keySettingsNotificationChannelTips, isTipsEnabled)
        )
    }
}
