/*
 * Renders the filter screen with uiState, ignoring both callbacks.
 */
package com.alberio.features.itemconditionfilter.composables

import androidx.compose.runtime.Composable

@Composable
fun ItemConditionSearchFilterScreenPreview() {
    ItemConditionSearchFilterScreen(uiState, {}, {})
}
