/*
 * Hides the form's button bar while the keyboard is opening and shows it otherwise, for as long as
 * the flow is collected.
 */
package com.alberio.publishAd.ui

import android.view.View

internal suspend fun NewApiPublishFragment.collectKeyboardOpening() {
    keyboardOpeningState.collect { isOpening ->
        if (isOpening) {
            formLayoutButtons.visibility = View.GONE
        } else {
            formLayoutButtons.visibility = View.VISIBLE
        }
    }
}
