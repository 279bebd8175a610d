/*
 * Holds one dropdown entry's optional image URL, its text and its accessibility description.
 */
package com.alberio.components.ui.composables.dropdowns

data class MAMultiChoiceDropDownItem(
    val imageUrl: String? = null,
    val text: String = "",
    val contentDescription: String? = null,
)
