/*
 * Enumerates slider, label and indicator parts, the layout ids that MASlider tags and measures.
 */
package com.alberio.components.ui.composables

internal enum class CustomSliderComponents {
    SLIDER, LABEL, INDICATOR
}
