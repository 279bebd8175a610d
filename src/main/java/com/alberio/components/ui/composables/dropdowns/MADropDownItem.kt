/*
 * Data for one dropdown option: an optional drawable icon, text and an optional content
 * description.
 */
package com.alberio.components.ui.composables.dropdowns

import androidx.annotation.DrawableRes

data class MADropDownItem(
    @DrawableRes val leadingIconResId: Int? = null,
    val text: String = "",
    val contentDescription: String? = null
)
