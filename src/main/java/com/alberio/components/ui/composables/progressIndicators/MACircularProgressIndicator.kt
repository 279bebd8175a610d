/*
 * Shows an indeterminate circular spinner in the theme's main colour, centred inside a box that
 * takes the caller's modifier, so size and padding apply to the box and not to the spinner.
 */
package com.alberio.components.ui.composables.progressIndicators

import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.alberio.components.ui.theme.MAColors

@Composable
fun MACircularProgressIndicator(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.MAColors.main
        )
    }
}
