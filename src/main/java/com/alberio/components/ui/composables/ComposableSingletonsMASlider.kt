/*
 * Previews a distance slider whose value lives in a remembered float. Also wraps MASliderDefaults'
 * track and indicator as composable content that takes the slider state or range.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlin.math.roundToInt

@Composable
@Preview
private fun stateSliderContent() {
    // Starts at 50 and is updated by onValueChange, so each drag recomposes with the new value.
    var sliderValue by remember { mutableFloatStateOf(50f) }

    MASlider(
        value = sliderValue,
        onValueChange = { sliderValue = it },
        valueRange = SliderRageValue(1f, "1 km").rangeTo(SliderRageValue(500f, "Toda España")),
        modifier = Modifier.fillMaxWidth(),
        stateDescription = "${if (sliderValue < 500) "${sliderValue.roundToInt()} km" else "Toda España"}",
    )
}

@Composable
internal fun sliderStateContent(sliderState: SliderState) {
    MASliderDefaults.Track(sliderState)
}

@Composable
internal fun rangeIndicatorContent(range: ClosedSliderRange) {
    MASliderDefaults.Indicator(range)
}

@Composable
internal fun emptyTrackContent() {
}
