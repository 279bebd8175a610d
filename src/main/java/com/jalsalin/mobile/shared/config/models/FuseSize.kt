/*
 * Models the closed set of ad size kinds, each giving a short text label through prettyPrint, such
 * as 320x50, FLUIDx0 or ANCHORED. Only the adaptive inline kind computes a value: a maximum height
 * taken from an override or derived from the window dimensions.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.ui.WindowDimensions

/**
 * Ad size configurations.
 */
sealed class FuseSize {
    abstract fun prettyPrint(): String

    data class GamFluid(
        private val height: UInt = 0u
    ) : FuseSize() {
        override fun prettyPrint(): String {
            return "FLUIDx$height"
        }
    }

    data class GamAdaptiveInline(private val maxHeightOverride: UInt? = null) : FuseSize() {
        override fun prettyPrint(): String {
            return maxHeightOverride?.let { "INLINE($it)" } ?: "INLINE"
        }

        /**
         * If no max height override is provided, the height is calculated from the window size.
         * The result is never below 60.
         */
        fun getMaxHeight(windowDimensions: WindowDimensions): UInt {
            val overrideHeight = this.maxHeightOverride
            val width = if (overrideHeight != null) {
                overrideHeight
            }
            // Otherwise use 30% (capped at 325) or 15% (capped at 120)
            // of the window height.
            else if (windowDimensions.width <= 600u) {
                // A 400x800 window gives min(325, 0.3 × 800 = 240) = 240.
                325.0.coerceAtMost(0.3 * windowDimensions.height.toDouble()).toUInt()
            } else {
                120.0.coerceAtMost(0.15 * windowDimensions.height.toDouble()).toUInt()
            }

            // This floor also applies to an override, so an override of 40 yields 60. A 1000x300
            // window gives 0.15 × 300 = 45, which is raised to 60.
            return width.coerceAtLeast(60u)
        }
    }

    data object GamAdaptiveAnchored : FuseSize() {
        override fun prettyPrint(): String {
            return "ANCHORED"
        }
    }

    data class Fixed(
        val width: UInt,
        val height: UInt
    ) : FuseSize() {
        override fun prettyPrint(): String {
            return "${width}x${height}"
        }
    }

    companion object

}
