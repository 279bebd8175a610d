/*
 * Pairs a string key with a string label, compared by value.
 */
package com.alberio.components.ui.composables

data class ToggleButton(
    val key: String,
    val label: String,
)
