/*
 * Holds one notification channel's id, string resources and importance, and turns them into a
 * platform NotificationChannel with localized name and description.
 */
package com.alberio.notifications

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.NotificationChannel
import android.content.Context
import androidx.annotation.StringRes

data class ChannelConfig(
    val id: String,
    @StringRes val nameRes: Int,
    @StringRes val descriptionRes: Int,
    val importance: Int,
) {

    /**
     * NotificationChannel exists only on API 26 and later, so callers must check the version
     * before building.
     */
    @SuppressLint("WrongConstant")
    @TargetApi(26)
    fun buildChannel(context: Context): NotificationChannel =
        NotificationChannel(id, context.getString(nameRes), importance).apply {
            description = context.getString(descriptionRes)
        }
}
