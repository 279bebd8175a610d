/*
 * Wraps Material's Scaffold, filling in a remembered scaffold state and the theme's background
 * colour as defaults. The top bar and content pass through unchanged, and content gets the padding
 * that Scaffold works out for its bars.
 */
package com.alberio.components.ui.composables.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun MAScaffold(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.background,
    state: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // Only the top bar slot is passed on, so every other Scaffold slot keeps Material's defaults.
    Scaffold(
        modifier = modifier,
        scaffoldState = state,
        topBar = topBar,
        backgroundColor = backgroundColor,
        content = content
    )
}
