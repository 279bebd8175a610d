package com.oblera.domain.messaging.ui.conversation.systemmessage

/**
 * Provides Authorizer override function
 */
interface MessagingSystemMessageLinkAuthorizerProvider {

    /**
     * Marketplace scheme url authorizer function
     *
     * @param url link url
     * @return the authorized link
     */
    fun authorizeLink(url: String?): String?
}
