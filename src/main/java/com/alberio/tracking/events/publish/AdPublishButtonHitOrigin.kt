/*
 * Origins of a publish-button hit, each holding a fixed label string.
 */
package com.alberio.tracking.events.publish

enum class AdPublishButtonHitOrigin(val label: String) {

    FORM("form"),
    BOTTOM_SHEET("bottom sheet")
}
