package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

/**
 * Places the items one under the other from the top and moves the last one to the bottom edge, so
 * the free space stands before the last item. With no free space it is the same as Arrangement.Top.
 */
val Arrangement.spaceBeforeLast: Arrangement.Vertical
    get() = SpaceBeforeLast

private object SpaceBeforeLast : Arrangement.Vertical {
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        var y = 0
        sizes.forEachIndexed { index, size ->
            outPositions[index] = y
            y += size
        }
        if (sizes.isNotEmpty() && y < totalSize) outPositions[sizes.lastIndex] = totalSize - sizes.last()
    }
}
