/*
 * Immutable data for one radio option row, which RadioOptionItemView.bind displays.
 */
package com.alberio.components.ui.dialogs

import com.alberio.core.android.extensions.TextValue

data class RadioOptionViewModel(
    val id: String,
    val isSelected: Boolean,
    val text: TextValue,
    val description: String?,
    val image: String?
)
