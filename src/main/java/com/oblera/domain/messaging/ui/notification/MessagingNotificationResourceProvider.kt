/*
 * Holds the icons, strings, colors, channel settings and priorities used to build messaging
 * notifications, each with a default so callers override only what they need. Icon and channel
 * color fields default to NOT_PROVIDED, and the channel helpers check whether the channel id and
 * name are set.
 */
package com.oblera.domain.messaging.ui.notification

import android.app.Notification
import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.requireNonNull

/**
 * notificationChannelImportance uses NotificationManager.IMPORTANCE_DEFAULT on API 24 and above
 * and Notification.PRIORITY_DEFAULT below, so one field serves both the channel importance and the
 * older priority model.
 */
data class MessagingNotificationResourceProvider(
    @param:DrawableRes @get: DrawableRes val notificationLargeIcon: Int = NOT_PROVIDED,
    @param:DrawableRes @get: DrawableRes val notificationSmallIcon: Int = NOT_PROVIDED,
    @param:StringRes @get: StringRes val notificationInlineReplyHint: Int = R.string.mc_default_notification_inline_reply_hint,
    val notificationChannelName: String? = null,
    val notificationChannelId: String? = null,
    @param:ColorRes @get: ColorRes val notificationColor: Int = R.color.mc_push_notification_color,
    @param:ColorRes @get: ColorRes val notificationChannelColor: Int = NOT_PROVIDED,
    val vibrationChannelEnable: Boolean = true,
    val lightsChannelEnable: Boolean = true,
    @param:ColorRes @get: ColorRes val lightsColor: Int = R.color.mc_push_notification_lights_color,
    val notificationChannelImportance: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) NotificationManager.IMPORTANCE_DEFAULT else Notification.PRIORITY_DEFAULT,
    val notificationChannelSound: Uri? = null,
    @param:StringRes @get: StringRes val notificationDefaultTitle: Int = R.string.mc_default_notification_title,
    @param:StringRes @get: StringRes val notificationFailedMessage: Int = R.string.mc_notification_failed_message,
    @param:StringRes @get: StringRes val notificationIdErrorSuffix: Int = R.string.mc_notification_id_error_suffix,
    @param:StringRes @get: StringRes val notificationErrorContent: Int = R.string.mc_direct_reply_error,
    val notificationPriority: Int = Notification.PRIORITY_HIGH
) {

    companion object {
        /**
         * Zero is never a valid Android resource id, so it marks icon and color fields the caller
         * left unset.
         */
        const val NOT_PROVIDED = 0
    }

    @field:RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    var notificationChannelAudioAttributes: AudioAttributes? = null
        private set

    // Gives a non-null id to APIs that need one, falling back to an empty string whenever
    // isNotEmpty reports the id as absent.
    val notNullNotificationChannelId
        get() = if (notificationChannelId.isNotEmpty()) {
            notificationChannelId.requireNonNull()
        } else {
            ""
        }

    // A channel counts as usable only when both the id and the name pass isNotEmpty; if either
    // fails, this returns false.
    fun hasChannel(): Boolean {
        return notificationChannelId.isNotEmpty() && notificationChannelName.isNotEmpty()
    }
}
