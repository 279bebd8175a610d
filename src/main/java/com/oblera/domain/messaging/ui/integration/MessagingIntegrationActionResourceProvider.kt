/*
 * Maps an integration action style string to Android style, drawable and integer resource IDs used
 * to render that action.
 */
package com.oblera.domain.messaging.ui.integration

import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StyleRes

interface MessagingIntegrationActionResourceProvider {
    @StyleRes
    fun getStyle(style: String): Int

    @DrawableRes
    fun getBackgroundDrawable(style: String): Int

    @IntegerRes
    fun getHeight(style: String): Int
}
