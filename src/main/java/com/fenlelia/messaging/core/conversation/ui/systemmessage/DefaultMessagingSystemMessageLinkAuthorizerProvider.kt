/*
 * Passes every link through unchanged, so any URL, including null, counts as authorized.
 */
package com.fenlelia.messaging.core.conversation.ui.systemmessage

class DefaultMessagingSystemMessageLinkAuthorizerProvider : MessagingSystemMessageLinkAuthorizerProvider {
    override fun authorizeLink(url: String?): String? {
        return url
    }
}
