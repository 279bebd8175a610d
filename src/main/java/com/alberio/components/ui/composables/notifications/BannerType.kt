package com.alberio.components.ui.composables.notifications

/**
 * Lists banner placements, as MABanner and its top, bottom and inner variants lay them out.
 */
internal enum class BannerType {
    TOP,
    BOTTOM,
    INNER,
}
