/*
 * Tells whether a draft save came from a button or a modal.
 */
package com.alberio.publishAd.ui.helpers

enum class SaveDraftOrigin {
    BUTTON, MODAL
}
