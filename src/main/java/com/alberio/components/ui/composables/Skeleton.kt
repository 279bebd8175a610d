/*
 * Draws a loading placeholder: an empty Spacer painted in the theme's backgroundVariant color
 * within the given shape.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import com.alberio.components.ui.theme.MAColors

@Composable
fun Skeleton(modifier: Modifier = Modifier, shape: Shape = MaterialTheme.shapes.small) {
    val maColors = MaterialTheme.MAColors

    // A Spacer has no content size, so the caller's modifier must set width and height, or it
    // measures zero and shows nothing.
    Spacer(
        modifier.background(
            maColors.backgroundVariant,
            shape
        )
    )
}
