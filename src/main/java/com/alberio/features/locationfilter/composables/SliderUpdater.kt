/*
 * Moves an existing slider to the step that matches the shared selection holder, which
 * SliderValueChangeListener writes on each change.
 */
package com.alberio.features.locationfilter.composables

import com.alberio.features.locationfilter.view.SliderWithLabel
import kotlin.jvm.internal.Ref

private class SliderUpdater(
    private val steps: Array<String>,
    private val selection: Ref.ObjectRef<String>,
) : (SliderWithLabel) -> Unit {
    override fun invoke(slider: SliderWithLabel) {
        slider.updateValue(steps.indexOf(selection.element).toFloat())
    }
}
