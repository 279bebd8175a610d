package com.fenlelia.android.composables.banner

/**
 * One highlighted element of a spotlight step: the step index it belongs to, the shape drawn around
 * it, its offset on screen and the corner radius of the shape.
 */
data class SpotlightTarget(
    val index: Int,
    val drawType: DrawType,
    val offset: SpotlightOffset,
    val radius: Float,
)
