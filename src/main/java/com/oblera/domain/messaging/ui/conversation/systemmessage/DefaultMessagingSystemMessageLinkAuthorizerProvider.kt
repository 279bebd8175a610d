/*
 * Authorizes system message links by returning each URL unchanged, so null in gives null out.
 */
package com.oblera.domain.messaging.ui.conversation.systemmessage

/**
 * Default implementation of [MessagingSystemMessageLinkAuthorizerProvider]
 */
class DefaultMessagingSystemMessageLinkAuthorizerProvider : MessagingSystemMessageLinkAuthorizerProvider {
    override fun authorizeLink(url: String?): String? {
        return url
    }
}
