/*
 * Turns Smack stanzas received over XMPP into the app's RtmMessage models. create dispatches on
 * the stanza's runtime type. Chat messages are split further by extension into typing-state,
 * delivery-receipt or new-message models, and two helpers read the custom direction and
 * message-URI extensions. The factory holds no state, so calls may come in any order.
 */
package com.fenlelia.messaging.core.rtm

import com.fenlelia.messaging.core.rtm.model.RtmMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmBlockedUserInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmComposingInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmDeleteConversationInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmNewInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPartnerReceivedInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPresenceInMessage
import com.fenlelia.messaging.core.rtm.source.DirectionExtension
import com.fenlelia.messaging.core.rtm.source.IQBlockUser
import com.fenlelia.messaging.core.rtm.source.IQDeleteConversation
import com.fenlelia.messaging.core.rtm.source.IQUnblockUser
import com.fenlelia.messaging.core.rtm.source.MessageUriExtension
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza

internal object XmppMessageFactory {

    // Direction will be `out` if not available as an extension in the incoming message
    private fun Message.extractDirection(): String = if (hasExtension("urn:mc:direction:2") &&
        getExtension("urn:mc:direction:2") is DirectionExtension
    ) {
        (getExtension("urn:mc:direction:2") as DirectionExtension).direction
    } else {
        "out"
    }

    /**
     * Extensions are tested in the order composing, active, received. A stanza carrying more than
     * one, for example both composing and received, becomes a typing update and the receipt is
     * ignored. Typing updates turn null from, to and stanza id into empty strings because that
     * constructor takes only non-null values, while receipt and new-message models keep the nulls.
     */
    private fun Message.extractRtmInMessage() = if (hasExtension("composing", "http://jabber.org/protocol/chatstates")) {
        RtmComposingInMessage(
            fromJid = from?.toString().orEmpty(),
            toJid = to?.toString().orEmpty(),
            itemId = stanzaId.orEmpty(),
            isTyping = true
        )
    } else if (hasExtension("active", "http://jabber.org/protocol/chatstates")) {
        RtmComposingInMessage(
            fromJid = from?.toString().orEmpty(),
            toJid = to?.toString().orEmpty(),
            itemId = stanzaId.orEmpty(),
            isTyping = false
        )
    } else if (hasExtension("received", "urn:xmpp:receipts")) {
        // For receipts the stanza id fills conversationId and the thread fills messageUri, the
        // reverse of the new-message branch below; a receipt without a thread gets an empty URI.
        RtmPartnerReceivedInMessage(
            fromJid = from?.toString(),
            toJid = to?.toString(),
            direction = extractDirection(),
            conversationId = stanzaId,
            message = body,
            messageUri = thread.orEmpty()
        )
    } else {
        // Anything that is neither a chat state nor a receipt is treated as a new message. The
        // thread becomes conversationId, and the URI comes from the custom extension, empty when
        // the extension is absent.
        RtmNewInMessage(
            fromJid = from?.toString(),
            toJid = to?.toString(),
            direction = extractDirection(),
            messageUri = extractMessageUri(),
            conversationId = thread,
            message = body
        )
    }

    /**
     * Message is checked first, and a stanza that matches no branch still yields a bare
     * RtmInMessage carrying only from and to, so every stanza produces some model. Presence and
     * delete-conversation models receive empty strings in place of null addresses, while block and
     * unblock models keep the nulls.
     */
    fun create(stanza: Stanza): RtmMessage = when (stanza) {
        is Message -> {
            stanza.extractRtmInMessage()
        }
        is Presence -> RtmPresenceInMessage(
            fromJid = stanza.from?.toString().orEmpty(),
            toJid = stanza.to?.toString().orEmpty(),
            available = stanza.isAvailable
        )
        is IQDeleteConversation -> RtmDeleteConversationInMessage(
            fromJid = stanza.from?.toString().orEmpty(),
            toJid = stanza.to?.toString().orEmpty(),
            conversationId = stanza.conversationId
        )
        is IQBlockUser -> RtmBlockedUserInMessage(
            fromJid = stanza.from?.toString(),
            toJid = stanza.to?.toString(),
            partnerId = stanza.partnerId,
            blocked = true
        )
        is IQUnblockUser -> RtmBlockedUserInMessage(
            fromJid = stanza.from?.toString(),
            toJid = stanza.to?.toString(),
            partnerId = stanza.partnerId,
            blocked = false
        )
        else -> RtmInMessage(
            fromJid = stanza.from?.toString(),
            toJid = stanza.to?.toString()
        )
    }

    /**
     * Returns an empty string both when the extension is missing and when it carries a null URI,
     * so callers need only check for blankness.
     */
    internal fun Message.extractMessageUri(): String =
        if (hasExtension("urn:mc:messageURI:2")) {
            (getExtension("urn:mc:messageURI:2") as MessageUriExtension).messageUri ?: ""
        } else {
            ""
        }
}
