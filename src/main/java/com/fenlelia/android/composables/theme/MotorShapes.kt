package com.fenlelia.android.composables.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape

/**
 * All the [Shape]s that are declared within the Motor theme
 */
@Immutable
data class MotorShapes(
    /**
     * The shape used by Compose Button
     */
    val button: Shape
)
