/*
 * Creates the messaging notification channel on API 26 and later, at most once per channel id.
 * execute looks the id up through NotificationManagerCompat and calls createNotificationChannel
 * only when no channel with that id exists yet. A channel that already exists is left untouched,
 * so later changes to the provider's values never reach it.
 */
package com.fenlelia.messaging.core.notification.ui.channel

import android.app.NotificationChannel
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import com.fenlelia.messaging.core.notification.ui.MessagingNotificationResourceProvider

@RequiresApi(Build.VERSION_CODES.O)
open class MessagingNotificationChannelCreator(
    private val resourceProvider: MessagingNotificationResourceProvider,
    private val context: Context,
) : NotificationChannelCreator {

    open fun createNotificationChannel(notificationManager: NotificationManagerCompat) {
        // When the provider reports no channel, nothing is created and the call returns quietly.
        if (resourceProvider.hasChannel()) {
            val channelId = resourceProvider.notificationChannelId
            val channelName = resourceProvider.notificationChannelName
            val importance = resourceProvider.notificationChannelImportance

            val notificationChannel: NotificationChannel = NotificationChannel(
                channelId,
                channelName,
                importance,
            )
            notificationChannel.enableLights(resourceProvider.lightsChannelEnable)
            notificationChannel.enableVibration(resourceProvider.vibrationChannelEnable)
            // A color of zero counts as unset, which leaves the platform's default light color.
            if (resourceProvider.notificationChannelColor != 0) {
                notificationChannel.lightColor = resourceProvider.notificationChannelColor
            }

            // Sound is applied only when both the Uri and its attributes are present; otherwise
            // the channel keeps its default sound.
            if (resourceProvider.notificationChannelSound != null &&
                resourceProvider.notificationChannelAudioAttributes != null
            ) {
                notificationChannel.setSound(
                    resourceProvider.notificationChannelSound,
                    resourceProvider.notificationChannelAudioAttributes,
                )
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    override fun execute() {
        // A null or empty id skips both the lookup and the creation.
        resourceProvider.notificationChannelId?.let { channelId ->
            if (channelId.isNotEmpty()) {
                val notificationManager = NotificationManagerCompat.from(context)
                val notificationChannelCompat =
                    notificationManager.getNotificationChannel(channelId)
                if (notificationChannelCompat == null) this.createNotificationChannel(notificationManager)
            }
        }
    }
}
