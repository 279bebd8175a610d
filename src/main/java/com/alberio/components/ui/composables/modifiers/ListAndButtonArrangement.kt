/*
 * A vertical arrangement for a list that ends with a button: the items are stacked from the top,
 * and the last item (the button) sits at the bottom of the available height.
 */
package com.alberio.components.ui.composables.modifiers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

object ListAndButtonArrangement : Arrangement.Vertical {
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        var y = 0
        sizes.forEachIndexed { index, size ->
            outPositions[index] = y
            y += size
        }
        // Whatever height is left over goes above the last item, pushing it to the bottom.
        if (sizes.isNotEmpty() && y < totalSize) outPositions[sizes.lastIndex] = totalSize - sizes.last()
    }
}
