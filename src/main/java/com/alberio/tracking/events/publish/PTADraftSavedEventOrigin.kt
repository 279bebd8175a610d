/*
 * Origins for PTADraftSavedEvent, each mapped to a fixed label string.
 */
package com.alberio.tracking.events.publish

enum class PTADraftSavedEventOrigin(val label: String) {
    BUTTON("sticky bottom button"),
    MODAL("modal back action")
}
