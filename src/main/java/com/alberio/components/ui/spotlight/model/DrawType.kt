package com.alberio.components.ui.spotlight.model

sealed class DrawType {
    /**
     * Carries no bounds of its own.
     */
    object Circle : DrawType()

    /**
     * Highlights nothing: the whole screen is shaded and only the bottom sheet shows.
     */
    object Nothing : DrawType()

    /**
     * Edges are absolute coordinates after any offset is applied.
     */
    data class Rectangle(
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float,
    ) : DrawType()
}
