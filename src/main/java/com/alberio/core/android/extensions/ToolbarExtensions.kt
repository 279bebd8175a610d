/*
 * Toolbar title and subtitle from a TextValue, resolved against the toolbar's context.
 */
package com.alberio.core.android.extensions

import androidx.appcompat.widget.Toolbar

fun Toolbar.setTitle(textValue: TextValue) {
    title = context.getString(textValue)
}

fun Toolbar.setSubtitle(textValue: TextValue) {
    subtitle = context.getString(textValue)
}
