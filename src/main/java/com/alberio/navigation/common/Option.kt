/*
 * One selectable entry: an id, its display text and an optional drawable resource image.
 */
package com.alberio.navigation.common

import androidx.annotation.DrawableRes

import com.alberio.core.android.extensions.TextValue

data class Option(
    val id: String,
    val text: TextValue,
    @DrawableRes val image: Int?,
)
