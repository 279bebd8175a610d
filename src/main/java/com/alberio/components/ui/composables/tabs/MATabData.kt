/*
 * Holds one tab's title, selection flag and click action.
 */
package com.alberio.components.ui.composables.tabs

data class MATabData(
    val title: String,
    val selected: Boolean,
    val onClick: () -> Unit
)
