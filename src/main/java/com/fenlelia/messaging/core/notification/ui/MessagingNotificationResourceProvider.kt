/*
 * Holds the icons, strings, colours and channel settings used to build messaging notifications,
 * with a library default for each value a host app does not override. Icon and channel-colour ids
 * default to NOT_PROVIDED, which marks them as unset. A channel counts as configured only when
 * both its id and its name are present, and the channel id is also offered in a non-null form.
 * Being a data class, a variant can be made with copy by overriding just a few fields.
 */
package com.fenlelia.messaging.core.notification.ui

import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty

data class MessagingNotificationResourceProvider(
    @DrawableRes val notificationLargeIcon: Int = NOT_PROVIDED,
    @DrawableRes val notificationSmallIcon: Int = NOT_PROVIDED,
    @StringRes val notificationInlineReplyHint: Int = MessagingResources.string.mc_default_notification_inline_reply_hint,
    val notificationChannelName: String? = null,
    val notificationChannelId: String? = null,
    @ColorRes val notificationColor: Int = MessagingResources.color.mc_push_notification_color,
    @ColorRes val notificationChannelColor: Int = NOT_PROVIDED,
    val vibrationChannelEnable: Boolean = true,
    val lightsChannelEnable: Boolean = true,
    @ColorRes val lightsColor: Int = MessagingResources.color.mc_push_notification_lights_color,
    val notificationChannelImportance: Int = NotificationManager.IMPORTANCE_DEFAULT,
    val notificationChannelSound: Uri? = null,
    @StringRes val notificationDefaultTitle: Int = MessagingResources.string.mc_default_notification_title,
    @StringRes val notificationFailedMessage: Int = MessagingResources.string.mc_notification_failed_message,
    @StringRes val notificationIdErrorSuffix: Int = MessagingResources.string.mc_notification_id_error_suffix,
    @StringRes val notificationErrorContent: Int = MessagingResources.string.mc_direct_reply_error,
    val notificationPriority: Int = NotificationCompat.PRIORITY_HIGH
) {
    /**
     * Declared in the class body rather than the constructor, so the generated equals, hashCode,
     * copy and toString ignore it. With a private setter and no assignment here, it stays null.
     */
    var notificationChannelAudioAttributes: AudioAttributes? = null
        private set

    companion object {
        /**
         * Android never assigns 0 as a valid resource id, so 0 can mean that no resource was
         * given.
         */
        const val NOT_PROVIDED = 0
    }

    /**
     * Returns the channel id when the emptiness check passes, and an empty string otherwise, so
     * callers never receive null.
     */
    val notNullNotificationChannelId: String
        get() = if (notificationChannelId.isNotEmpty()) notificationChannelId!! else ""

    /**
     * Both values must pass, so an id without a name (or the reverse) returns false.
     */
    fun hasChannel(): Boolean {
        return notificationChannelId.isNotEmpty() && notificationChannelName.isNotEmpty()
    }
}
