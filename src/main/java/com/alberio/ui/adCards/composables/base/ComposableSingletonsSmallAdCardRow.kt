/*
 * Draws a skeleton placeholder that fills all the space its parent offers, with plain square
 * corners.
 */
package com.alberio.ui.adCards.composables.base

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.alberio.components.ui.composables.Skeleton

@Composable
fun renderSkeletonPlaceholder() {
    Skeleton(Modifier.fillMaxSize(), RectangleShape)
}
