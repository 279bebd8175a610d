/*
 * The kit's tab: a material Tab whose content shows in the main colour when selected and in the
 * dimmed text colour otherwise.
 */
package com.alberio.components.ui.composables.tabs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim2

@Composable
fun MATab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = Tab(
    selected = selected,
    onClick = onClick,
    modifier = modifier,
    selectedContentColor = MaterialTheme.MAColors.main,
    unselectedContentColor = MaterialTheme.MAColors.onSurface.dim2(),
    content = content,
)
