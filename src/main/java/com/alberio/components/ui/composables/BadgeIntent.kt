/*
 * Colour roles for a badge; colorFrom maps each to a theme colour.
 */
package com.alberio.components.ui.composables

enum class BadgeIntent {
    MAIN,
    MAIN_CONTAINER,
    ACCENT_CONTAINER,
    SUPPORT_CONTAINER,
    INFO_CONTAINER,
    OVERLAY,
    SURFACE_INVERSE
}
