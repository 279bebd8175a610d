/*
 * Builds a SliderWithLabel for a given Context and seeds it with the zoom steps and the current
 * selection. It sends value changes to SliderValueChangeListener, which writes to the same
 * selection holder.
 */
package com.alberio.features.locationfilter.composables

import android.content.Context
import com.alberio.features.locationfilter.states.MapLocationPoi
import com.alberio.features.locationfilter.view.SliderWithLabel
import com.alberio.features.locationfilter.viewmodels.ZoomOption
import kotlin.jvm.internal.Ref

private class SliderFactory(
    private val steps: Array<String>,
    private val selection: Ref.ObjectRef<String>,
    private val onZoomSelected: (ZoomOption) -> Unit,
    private val mapLocationPoi: MapLocationPoi,
) : (Context) -> SliderWithLabel {
    override fun invoke(ctx: Context): SliderWithLabel {
        return SliderWithLabel(ctx).apply {
            // The starting position is the index of the selected step, so a selection that is not
            // in steps gives -1f.
            configureSlider(
                steps,
                selected = steps.indexOf(selection.element).toFloat(),
                onFormatLabel = SliderLabelFormatter(steps),
            )
            onValueChange(SliderValueChangeListener(selection, onZoomSelected, mapLocationPoi))
        }
    }
}
