package com.alberio.components.ui.composables.notifications

/**
 * Lists banner placements; it is private, so only this file can see it.
 */
private enum class BannerType {
    TOP,
    BOTTOM,
    INNER,
}
