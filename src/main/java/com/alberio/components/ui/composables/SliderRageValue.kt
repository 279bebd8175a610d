/*
 * Labelled slider value, comparable to a plain Float by value only.
 */
package com.alberio.components.ui.composables

data class SliderRageValue(val value: Float, val label: String) : Comparable<Float> {
    override fun compareTo(other: Float): Int = compareValues(value, other)
}
