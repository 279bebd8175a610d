/*
 * Holds one selectable dialog option: its id, optional image, text and selection flag, with isNew
 * defaulting to false.
 */
package com.alberio.components.ui.composables

import com.alberio.core.android.extensions.TextValue

data class DialogOptionV3(
    val id: String,
    val image: String?,
    val text: TextValue,
    val isSelected: Boolean,
    val isNew: Boolean = false,
)
