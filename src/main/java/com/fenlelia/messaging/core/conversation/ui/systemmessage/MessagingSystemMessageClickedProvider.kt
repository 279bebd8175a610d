package com.fenlelia.messaging.core.conversation.ui.systemmessage

import android.content.Context

/**
 * Handles link clicks whose presentation style is not "modal"; the presenter passes it the already
 * authorized URL.
 */
interface MessagingSystemMessageClickedProvider {

    /**
     * Called when a link inside a SystemMessage is clicked
     */
    fun onSystemMessageLinkClicked(context: Context, link: String)
}
