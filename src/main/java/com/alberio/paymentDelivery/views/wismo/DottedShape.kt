/*
 * Builds a Compose Shape outline made of a vertical column of rounded dots, each spanning the full
 * width. Full dots repeat down the height at a fixed pitch, and one shorter final dot fills
 * leftover space larger than a small margin.
 */
package com.alberio.paymentDelivery.views.wismo

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.min

internal data class DottedShape(
    private val dotDp: Dp,
    private val spaceBetweenDp: Dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline.Generic {
        return Outline.Generic(
            path = Path().apply {
                val dotHeight = with(density) { dotDp.toPx() }
                // This is the pitch from one dot's top to the next: the gap plus the dot height.
                val spaceHeight = with(density) { spaceBetweenDp.toPx() } + dotHeight
                // Whole dots that fit, e.g. height 100px with pitch 30px gives 3 dots at y 0, 30
                // and 60.
                val stepsNumber = (size.height / spaceHeight).toInt()
                val initialDotSize = Size(size.width, dotHeight)
                repeat(stepsNumber) { stepIndex ->
                    val offset = Offset(x = 0f, y = stepIndex * spaceHeight)
                    addStep(offset, initialDotSize, size)
                }
                val residualHeight = size.height - stepsNumber * spaceHeight
                // Leftover space smaller than this margin gets no partial dot
                val imprecisionMargin = with(density) { 3.dp.toPx() }
                val lastDotHeight = if (residualHeight > imprecisionMargin) {
                    residualHeight
                } else {
                    0f
                }
                // The final dot is capped at one dot height, e.g. a 10px residual with 6px dots
                // draws a 6px dot.
                val residualSize = Size(size.width, min(lastDotHeight, dotHeight))
                // When the residual is under the margin, a zero-height rect is still added at this
                // offset.
                addStep(Offset(x = 0f, y = stepsNumber * spaceHeight), residualSize, size)
                close()
            }
        )
    }

    private fun Path.addStep(offset: Offset, dotSize: Size, size: Size) {
        addRoundRect(
            RoundRect(
                rect = Rect(
                    offset = offset,
                    size = dotSize
                ),
                cornerRadius = CornerRadius(size.width / 2, size.width / 2)
            )
        )
    }
}
