/*
 * Holds a slider's two bound values and turns them into a Float range.
 */
package com.alberio.components.ui.composables

import kotlin.ranges.ClosedFloatingPointRange

data class ClosedSliderRange(
    val start: SliderRageValue,
    val endInclusive: SliderRageValue
) {
    /**
     * If start exceeds end, the resulting range is empty.
     */
    fun toClosedFloatingPointRange(): ClosedFloatingPointRange<Float> =
        start.value.rangeTo(endInclusive.value)
}
