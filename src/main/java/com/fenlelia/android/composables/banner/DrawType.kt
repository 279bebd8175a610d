/*
 * A closed set of shapes: a circle with no parameters, or a rectangle given by four edges.
 */
package com.fenlelia.android.composables.banner

sealed class DrawType {
    object Circle : DrawType()

    /**
     * No ordering between left and right or top and bottom is enforced.
     */
    data class Rectangle(
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float,
    ) : DrawType()
}
