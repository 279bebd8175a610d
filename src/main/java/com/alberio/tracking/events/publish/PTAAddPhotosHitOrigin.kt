/*
 * Origins for PTAAddPhotos, each paired with a fixed label string.
 */
package com.alberio.tracking.events.publish

enum class PTAAddPhotosHitOrigin(val label: String) {
    PTA("pta"),
    BOTTOM_SHEET("bottom sheet photo tips")
}
