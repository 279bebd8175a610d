/*
 * Fallback routing that goes nowhere: each call only writes a debug log line under the
 * MESSAGING_TAG tag.
 */
package com.fenlelia.messaging.core.inbox.ui

import android.content.Context
import timber.log.Timber

/**
 * Default and empty router
 */
object NullInboxRouting : InboxRouting {
    override fun goToLoginScreen(context: Context) {
        Timber.tag("MESSAGING_TAG").d("goToLoginScreen")
    }

    override fun loginRequiredDisplayed() {
        Timber.tag("MESSAGING_TAG").d("loginRequiredDisplayed")
    }
}
