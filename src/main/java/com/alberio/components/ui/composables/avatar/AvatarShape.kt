/*
 * Builds the avatar's outline as a full circle with a smaller circle subtracted at its bottom end
 * corner, leaving a notch where the status badge sits. The notch is the badge diameter plus the
 * margin on every side, so a ring of empty space surrounds the badge. It sits at the bottom right
 * in left-to-right layouts and at the bottom left in right-to-left.
 */
package com.alberio.components.ui.composables.avatar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class AvatarShape(private val badgeSize: Dp, private val badgeMargin: Dp) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path().apply {
            addArc(Rect(Offset.Zero, size), 0f, 360f)
            close()
        }

        val cutPath = Path().apply {
            // Dp becomes pixels by multiplying by density, e.g. a 4 dp margin at density 2.5 gives
            // 10 px.
            val padding = density.density * badgeMargin.value
            val badgeSizePx = density.density * badgeSize.value
            // The cut rectangle overhangs the avatar's edge by the padding, so its centre lines up
            // with a badge drawn flush in the corner.
            addArc(
                Rect(
                    offset = Offset(
                        x = if (layoutDirection == LayoutDirection.Rtl) -padding else size.width - badgeSizePx - padding,
                        y = size.height - badgeSizePx - padding
                    ),
                    size = Size(badgeSizePx + padding * 2, badgeSizePx + padding * 2)
                ),
                0f,
                360f
            )
            close()
        }

        // Difference keeps only the parts of the circle outside the cut.
        val resultingPath = Path.combine(PathOperation.Difference, path, cutPath)
        return Outline.Generic(resultingPath)
    }
}
