/*
 * Turns a slider step index into its label text through getSliderLabel.
 */
package com.alberio.features.locationfilter.composables

internal class SliderLabelFormatter(private val steps: Array<String>) : (Int) -> String {
    override fun invoke(stepIndex: Int): String {
        return getSliderLabel(steps, stepIndex)
    }
}
