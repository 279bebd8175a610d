/*
 * Renders the filter screen with defaultUiState and two no-op callbacks.
 */
package com.alberio.features.itemconditionfilter.composables

import androidx.compose.runtime.Composable

@Composable
fun ItemConditionSearchFilterScreenDefaultPreview() {
    ItemConditionSearchFilterScreen(defaultUiState, {}, {})
}
