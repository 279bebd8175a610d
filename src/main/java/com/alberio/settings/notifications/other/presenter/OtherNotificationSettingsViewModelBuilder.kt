/*
 * Turns a list of stored channel statuses into exactly three toggle rows, News, Suggestions and
 * Tips, always in that order whatever the input's order or length. Each flag starts as true and is
 * overwritten by any matching status. With duplicates the last one wins, and an empty list gives
 * three enabled rows.
 */
package com.alberio.settings.notifications.other.presenter

import com.alberio.core.android.extensions.toTextValue
import com.alberio.notifications.push.NotificationChannel
import com.alberio.notifications.push.NotificationChannelStatus
import com.alberio.settings.R
import com.alberio.settings.notifications.other.OtherNotificationSettingsItemViewModel
import com.alberio.settings.notifications.other.OtherNotificationSettingsScreenViewModel

class OtherNotificationSettingsViewModelBuilder {

    fun build(notificationChannelStatusList: List<NotificationChannelStatus>): OtherNotificationSettingsScreenViewModel {
        // Channels without a stored status are shown as enabled
        var isNewsEnabled = true
        var isSuggestionsEnabled = true
        var isTipsEnabled = true

        notificationChannelStatusList
            .forEach {
                // Example: [Tips=false, News=false, Tips=true] ends with News false, Suggestions
                // true and Tips true, because later entries overwrite earlier ones.
                when (it.notificationChannel) {
                    NotificationChannel.News -> isNewsEnabled = it.enabled
                    NotificationChannel.Suggestions -> isSuggestionsEnabled = it.enabled
                    NotificationChannel.Tips -> isTipsEnabled = it.enabled
                }
            }

        // This list, not the input order, sets the display order; titles and descriptions are
        // passed as TextValue wrappers of string resources, not as resolved text.
        return OtherNotificationSettingsScreenViewModel(
            listOf(
                OtherNotificationSettingsItemViewModel(
                    channel = NotificationChannel.News,
                    title = R.string.setting_notifications_news.toTextValue(),
                    description = R.string.setting_notifications_news_description.toTextValue(),
                    enabled = isNewsEnabled
                ),
                OtherNotificationSettingsItemViewModel(
                    channel = NotificationChannel.Suggestions,
                    title = R.string.setting_notifications_suggestions.toTextValue(),
                    description = R.string.setting_notifications_suggestions_description.toTextValue(),
                    enabled = isSuggestionsEnabled
                ),
                OtherNotificationSettingsItemViewModel(
                    channel = NotificationChannel.Tips,
                    title = R.string.setting_notifications_tips.toTextValue(),
                    description = R.string.setting_notifications_tips_description.toTextValue(),
                    enabled = isTipsEnabled
                )
            )
        )
    }

}
