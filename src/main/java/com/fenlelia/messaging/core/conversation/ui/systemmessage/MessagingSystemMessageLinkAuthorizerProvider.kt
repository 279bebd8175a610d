package com.fenlelia.messaging.core.conversation.ui.systemmessage

/**
 * Returning null blocks the link: the presenter then neither opens nor tracks a click, and hides
 * the link.
 */
interface MessagingSystemMessageLinkAuthorizerProvider {

    /**
     * Called to know if a link inside a SystemMessage is authorized or not
     */
    fun authorizeLink(url: String?): String?
}
