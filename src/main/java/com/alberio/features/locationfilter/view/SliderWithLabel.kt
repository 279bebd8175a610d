/*
 * Inflates a layout holding a Material Slider and maps its positions onto an array of step
 * strings, one whole-number position per index. configureSlider must run before the other calls:
 * it stores the steps, styles the track and thumb, and sets the range and step size so each
 * position is a valid steps index. onValueChange turns user moves back into the matching step
 * string, while updateValue moves the slider without reaching that callback.
 */
package com.alberio.features.locationfilter.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenlelia.android.extensions.view.bindView
import com.google.android.material.slider.Slider
import com.alberio.core.android.extensions.getColor
import com.alberio.core.android.extensions.toDp
import com.alberio.features.locationfilter.R

class SliderWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val slider by bindView<Slider>(R.id.slider)
    private var steps: Array<String> = emptyArray()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_slider, this, true)
    }

    fun configureSlider(
        steps: Array<String>,
        selected: Float,
        onFormatLabel: (Int) -> String
    ) {
        this.steps = steps
        slider.setLabelFormatter { value -> onFormatLabel(value.toInt()) }
        slider.trackHeight = 8.toDp(slider.context)
        slider.trackInactiveTintList = ColorStateList.valueOf(slider.getColor(R.color.v3_neutralL3))
        slider.thumbRadius = 12.toDp(slider.context)
        slider.thumbTintList = ColorStateList.valueOf(slider.getColor(R.color.white))
        slider.haloRadius = 1.toDp(slider.context)
        slider.valueFrom = 0f
        // Positions run from 0 to lastIndex, so with four steps the slider spans 0 to 3 and every
        // whole position indexes steps.
        slider.valueTo = steps.lastIndex.toFloat()
        slider.value = selected
        slider.stepSize = 1f
    }

    fun updateValue(selected: Float) {
        slider.value = selected
    }

    fun onValueChange(block: (String) -> Unit) {
        // Each call adds another listener, and only user moves reach block, so values set through
        // updateValue or configureSlider are not echoed back.
        slider.addOnChangeListener { _, value, isFromUser ->
            if (isFromUser) {
                block(steps[value.toInt()])
            }
        }
    }
}
