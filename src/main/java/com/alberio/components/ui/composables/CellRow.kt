/*
 * Lays out a padded cell whose first row puts a medium-weight title at the start and a
 * caller-supplied action at the end, with an optional smaller subtitle below.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium

@Composable
fun CellRow(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    action: @Composable () -> Unit
) {
    // The padding is added after the caller's modifier, so it sits inside any background the
    // caller set, and the 12dp gap only appears when a subtitle exists.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // SpaceBetween pushes the action to the far end of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = MaterialTheme.MAColors.onSurface,
                style = TextStyle_M.medium()
            )
            action()
        }
        // A null subtitle omits the line, but an empty string still adds a Text and its gap.
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = MaterialTheme.MAColors.onSurface,
                style = TextStyle_S
            )
        }
    }
}
