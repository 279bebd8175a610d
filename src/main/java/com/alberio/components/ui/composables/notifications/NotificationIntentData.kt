/*
 * Bundles a drawable resource id and three resolved Compose colours for drawing a notification
 * banner. BannerIntent.data() creates it.
 */
package com.alberio.components.ui.composables.notifications

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class NotificationIntentData(
    @DrawableRes
    val iconResId: Int,
    @ColorRes
    val iconColor: Color,
    @ColorRes
    val backgroundColor: Color,
    @ColorRes
    val textColor: Color,
)
