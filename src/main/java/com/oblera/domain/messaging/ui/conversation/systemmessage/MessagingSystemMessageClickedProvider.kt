package com.oblera.domain.messaging.ui.conversation.systemmessage

import android.content.Context

/**
 * Provides SystemMessage click callback configuration override
 */
interface MessagingSystemMessageClickedProvider {

    /**
     * Handles clicking of system message link
     * @param context The application's environment
     * @param link The URL to be fetched
     */
    fun onSystemMessageLinkClicked(context: Context, link: String)
}
