/*
 * Models a request to delete a conversation, pairing the conversation id with the sender and
 * recipient addresses.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

class RtmDeleteConversationInMessage(
    val conversationId: String?,
    val rtmInMessage: RtmInMessage
) : RtmMessage {

    /**
     * Addresses must be non-null here, while conversationId may be null.
     */
    constructor(fromJid: String, toJid: String, conversationId: String?) : this(
        conversationId = conversationId,
        rtmInMessage = RtmInMessage(
            fromJid = fromJid,
            toJid = toJid
        )
    )
}
