/*
 * A size given by integer width and height in pixels-independent units.
 */
package com.fenlelia.android.saitama.domain.size

data class DimensionalSize(val width: Int, val height: Int) : Size
