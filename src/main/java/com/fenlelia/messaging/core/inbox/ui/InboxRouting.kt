package com.fenlelia.messaging.core.inbox.ui

import android.content.Context
import com.fenlelia.messaging.core.R

/**
 * This interface contains the methods that are going to route to the different screens connected to Inbox
 */
interface InboxRouting {

    fun goToLoginScreen(context: Context)

    /**
     * Optional hook with an empty default; implementers may ignore it.
     */
    fun loginRequiredDisplayed() {}

    /**
     * Defaults to a boolean resource, so apps can override it by resource rather than code.
     */
    fun shouldShowOfflineBar(context: Context): Boolean =
        context.resources.getBoolean(R.bool.mc_show_offline_bar_in_inbox)
}
