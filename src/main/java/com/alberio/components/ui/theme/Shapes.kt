/*
 * Builds a Material Shapes set whose small, medium and large slots are rounded rectangles with 4,
 * 8 and 16 dp corners.
 */
package com.alberio.components.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

private val MASmallRoundedCorner = 4.dp
private val MAMediumRoundedCorner = 8.dp
private val MALargeRoundedCorner = 16.dp

val MAShapes = Shapes(
    small = RoundedCornerShape(MASmallRoundedCorner),
    medium = RoundedCornerShape(MAMediumRoundedCorner),
    large = RoundedCornerShape(MALargeRoundedCorner)
)
