/*
 * Holds an integer x and y position pair.
 */
package com.fenlelia.android.composables.banner

/**
 * As a data class, two offsets with equal x and y compare equal.
 */
data class SpotlightOffset(
    val x: Int,
    val y: Int,
)
