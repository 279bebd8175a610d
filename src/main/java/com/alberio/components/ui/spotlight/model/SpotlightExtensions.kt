/*
 * Converts Compose geometry into spotlight model values and groups targets into steps.
 * buildRectangle shifts the bounds and truncates the offset to build one SpotlightTarget.
 * mapToSteps then buckets targets by step index and hands each bucket to the caller's transform.
 */
package com.alberio.components.ui.spotlight.model

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.fenlelia.android.composables.banner.SpotlightOffset

fun Rect.toSpotlightRectangle(
    verticalOffset: Float = 0f,
    horizontalOffset: Float = 0f
): DrawType.Rectangle {
    return DrawType.Rectangle(
        left = this.left + horizontalOffset,
        top = this.top + verticalOffset,
        right = this.right + horizontalOffset,
        bottom = this.bottom + verticalOffset
    )
}

/**
 * toInt truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
 */
fun Offset.toSpotlightOffset(): SpotlightOffset {
    return SpotlightOffset(x.toInt(), y.toInt())
}

fun buildRectangle(
    index: Int,
    bounds: Rect,
    offset: Offset,
    radius: Float,
    verticalRectOffset: Float = 0f,
    horizontalRectOffset: Float = 0f
) =
    SpotlightTarget(
        index = index,
        drawType = bounds.toSpotlightRectangle(
            verticalOffset = verticalRectOffset,
            horizontalOffset = horizontalRectOffset
        ),
        offset = offset.toSpotlightOffset(),
        radius = radius
    )

// Groups targets by index into one step per index, from 0 up to the highest index.
fun List<SpotlightTarget>.mapToSteps(transform: (Int, List<SpotlightTarget>) -> SpotlightStep): List<SpotlightStep> {
    val stepElementList = mutableListOf<SpotlightStep>()
    if (this.isNotEmpty()) {
        val maxIndex = this.maxBy { it.index }.index
        // Indices {0, 2} yield three steps, and step 1 gets an empty list; targets with a negative
        // index are never included.
        for (step in 0..maxIndex) {
            stepElementList.add(
                transform(step, this.filter { target -> target.index == step })
            )
        }
    }
    return stepElementList
}
