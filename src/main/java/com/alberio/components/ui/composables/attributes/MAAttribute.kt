/*
 * Models an attribute shown either as a label with a drawable icon and its content-description
 * string, or as a label-value text pair.
 */
package com.alberio.components.ui.composables.attributes

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class MAAttribute {
    data class Icon(
        val label: String,
        @DrawableRes val iconResId: Int,
        @StringRes val iconContentDescriptionResId: Int
    ) : MAAttribute()

    data class Text(val label: String, val value: String) : MAAttribute()
}
