/*
 * Snaps a zoom slider's float value to the nearest option index, stores it in shared state and
 * reports the matching zoom option.
 */
package com.alberio.features.locationfilter.composables

import androidx.compose.runtime.MutableIntState
import com.alberio.features.locationfilter.states.MapLocationPoi
import com.alberio.features.locationfilter.viewmodels.ZoomOption
import kotlin.math.roundToInt

class ZoomSliderValueChangeLambda(
    private val onZoomSelected: (ZoomOption) -> Unit,
    private val mapLocationPoi: MapLocationPoi,
    private val selectedIndex: MutableIntState,
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        // For example, 1.6 rounds to 2. An index outside zoomOptions makes the lookup throw.
        selectedIndex.intValue = value.roundToInt()
        onZoomSelected(mapLocationPoi.zoomOptions[selectedIndex.intValue])
    }
}
