/*
 * Records each slider value in the shared selection holder, then reports the zoom option whose
 * radius string equals that value.
 */
package com.alberio.features.locationfilter.composables

import com.alberio.features.locationfilter.states.MapLocationPoi
import com.alberio.features.locationfilter.viewmodels.ZoomOption
import kotlin.jvm.internal.Ref

internal class SliderValueChangeListener(
    private val selection: Ref.ObjectRef<String>,
    private val onZoomSelected: (ZoomOption) -> Unit,
    private val mapLocationPoi: MapLocationPoi,
) : (String) -> Unit {
    override fun invoke(value: String) {
        selection.element = value
        // first throws NoSuchElementException when no radius matches, and by then selection has
        // already been updated.
        onZoomSelected(mapLocationPoi.zoomOptions.first { option -> value == option.radius.toString() })
    }
}
