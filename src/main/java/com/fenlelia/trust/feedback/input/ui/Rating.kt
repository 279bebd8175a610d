/*
 * Immutable data for one rating button; the adapter diffs these by id and by field-by-field
 * equality.
 */
package com.fenlelia.trust.feedback.input.ui

import android.graphics.drawable.Drawable

internal data class Rating(
        val id: Int,
        val image: Drawable,
        val title: String?,
        val isSelected: Boolean,
        val contentDescription: String
) {
    val hasTitle: Boolean
        get() = title != null
}
