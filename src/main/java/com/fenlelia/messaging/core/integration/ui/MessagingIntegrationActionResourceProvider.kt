/*
 * Maps an optional style key to Android resource ids for an integration action: style, background
 * drawable and integer height.
 */
package com.fenlelia.messaging.core.integration.ui

import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StyleRes

interface MessagingIntegrationActionResourceProvider {

    @StyleRes
    fun getStyle(style: String?): Int

    @DrawableRes
    fun getBackgroundDrawable(style: String?): Int

    @IntegerRes
    fun getHeight(style: String?): Int
}
