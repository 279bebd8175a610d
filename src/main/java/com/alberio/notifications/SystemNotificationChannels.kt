/*
 * Defines the app's six notification channels and registers all of them with the system
 * NotificationManager in one call. News, suggestions and tips are low-importance and private.
 * Messaging, purchase updates and saved searches are high-importance, and their ids are public so
 * notifications can be posted to them. The messaging config is also handed out directly.
 * createAllChannels builds NotificationChannel objects, so it must only run on API 26 or later.
 */
package com.alberio.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.jvm.JvmStatic

object SystemNotificationChannels {

    /**
     * Public so notification builders can target these channels. The system keys channels by id,
     * so changing a value creates a new channel and does not rename the old one.
     */
    const val MESSAGING_CHANNEL_ID = "messagingNotificationChannelId"
    const val PURCHASE_UPDATES_CHANNEL_ID = "purchaseUpdatesNotificationChannelId"
    const val SAVED_SEARCH_UPDATES_CHANNEL_ID = "savedSearchUpdatesNotificationChannelId"

    private const val NEWS_CHANNEL_ID = "newsNotificationChannelId"
    private const val SUGGESTIONS_CHANNEL_ID = "suggestionsNotificationChannelId"
    private const val TIPS_CHANNEL_ID = "tipsNotificationChannelId"

    /**
     * IMPORTANCE_LOW lets news, suggestions and tips appear without sound.
     */
    private val newsChannel = ChannelConfig(
        NEWS_CHANNEL_ID,
        R.string.notification_channel_news_name,
        R.string.notification_channel_news_description,
        NotificationManager.IMPORTANCE_LOW,
    )

    private val suggestionsChannel =
        ChannelConfig(
            SUGGESTIONS_CHANNEL_ID,
            R.string.notification_channel_suggestions_name,
            R.string.notification_channel_suggestions_description,
            NotificationManager.IMPORTANCE_LOW,
        )

    private val tipsChannel = ChannelConfig(
        TIPS_CHANNEL_ID,
        R.string.notification_channel_tips_name,
        R.string.notification_channel_tips_description,
        NotificationManager.IMPORTANCE_LOW,
    )

    /**
     * IMPORTANCE_HIGH allows sound and heads-up display for messages, purchase updates and saved
     * searches.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private val messagingChannel = ChannelConfig(
        MESSAGING_CHANNEL_ID,
        R.string.notification_channel_messaging_name,
        R.string.notification_channel_messaging_description,
        NotificationManager.IMPORTANCE_HIGH,
    )

    @RequiresApi(Build.VERSION_CODES.O)
    private val purchaseUpdatesChannel =
        ChannelConfig(
            PURCHASE_UPDATES_CHANNEL_ID,
            R.string.notification_channel_purchase_updates_name,
            R.string.notification_channel_purchase_updates_description,
            NotificationManager.IMPORTANCE_HIGH,
        )

    @RequiresApi(Build.VERSION_CODES.O)
    private val savedSearchUpdatesChannel =
        ChannelConfig(
            SAVED_SEARCH_UPDATES_CHANNEL_ID,
            R.string.notification_channel_saved_searches_name,
            R.string.notification_channel_saved_searches_description,
            NotificationManager.IMPORTANCE_HIGH,
        )

    /**
     * Builds each config into a channel and registers it. Registering an existing id again only
     * updates its name and description, and keeps the importance the channel was created with, so
     * this can run on every start.
     */
    @JvmStatic
    fun createAllChannels(context: Context) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        listOf(
            newsChannel,
            suggestionsChannel,
            tipsChannel,
            messagingChannel,
            purchaseUpdatesChannel,
            savedSearchUpdatesChannel,
        ).map { it.buildChannel(context) }
            .forEach { notificationManager.createNotificationChannel(it) }
    }

    @JvmStatic
    fun getMessagingChannel(): ChannelConfig = messagingChannel
}
