/*
 * Placeholder bars at four text-size heights, each passing the caller's modifier plus a fixed
 * height and 1 dp vertical padding to Skeleton, with the theme's small shape unless another is
 * given.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Skeletons {
    @Composable
    fun Text_XS(modifier: Modifier = Modifier, shape: Shape = MaterialTheme.shapes.small) {
        // Because the caller's modifier comes first, any size it already sets constrains the 14
        // dp; padding after height keeps the total at 14 dp.
        Skeleton(modifier = modifier.height(14.dp).padding(vertical = 1.dp), shape = shape)
    }

    @Composable
    fun Text_S(modifier: Modifier = Modifier, shape: Shape = MaterialTheme.shapes.small) {
        Skeleton(modifier = modifier.height(16.dp).padding(vertical = 1.dp), shape = shape)
    }

    @Composable
    fun Text_M(modifier: Modifier = Modifier, shape: Shape = MaterialTheme.shapes.small) {
        Skeleton(modifier = modifier.height(18.dp).padding(vertical = 1.dp), shape = shape)
    }

    @Composable
    fun Text_L(modifier: Modifier = Modifier, shape: Shape = MaterialTheme.shapes.small) {
        Skeleton(modifier = modifier.height(21.dp).padding(vertical = 1.dp), shape = shape)
    }
}
