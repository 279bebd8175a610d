package com.alberio.features.locationfilter.composables

/**
 * Maps a slider step index to its display text through getSliderLabel.
 */
internal class SliderLabelFormatter(private val steps: Array<String>) : (Int) -> String {
    override fun invoke(it: Int): String {
        return getSliderLabel(steps, it)
    }
}
