/*
 * An option with id, optional image, text, a selected flag and an isNew flag defaulting to false.
 */
package com.alberio.components.ui.dialogs

import com.alberio.core.android.extensions.TextValue

data class DialogOptionV2(
    val id: String,
    val image: Int?,
    val text: TextValue,
    val isSelected: Boolean,
    val isNew: Boolean = false
)
