/*
 * Enumerates slider, label and indicator parts; the enum is private to this file.
 */
package com.alberio.components.ui.composables

private enum class CustomSliderComponents {
    SLIDER, LABEL, INDICATOR
}
