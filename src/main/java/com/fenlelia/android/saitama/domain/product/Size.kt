/*
 * Wraps a raw size string and turns it into a width-by-height pair only when it has exactly two
 * whole-number parts split on a lowercase x.
 */
package com.fenlelia.android.saitama.domain.product

data class Size(val value: String) {
    fun toDimensionOrNull(): Dimension? {
        return Dimension.fromString(value)
    }

    data class Dimension(val width: Int, val height: Int) {
        companion object {
            fun fromString(value: String): Dimension? {
                // For example, "300x250" gives Dimension(300, 250), while "300x250x1" splits into
                // three parts and gives null.
                val sizes = value.split("x")
                if (sizes.size != 2) {
                    return null
                }
                val width = sizes[0].toIntOrNull() ?: return null
                val height = sizes[1].toIntOrNull() ?: return null
                return Dimension(width, height)
            }
        }
    }
}
