/*
 * Models a delivery receipt from the chat partner, with the same fields as a new message.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

class RtmPartnerReceivedInMessage(
    val message: String?,
    val direction: String?,
    val messageUri: String,
    val conversationId: String?,
    val rtmInMessage: RtmInMessage
) : RtmMessage {

    constructor(
        fromJid: String?,
        toJid: String?,
        direction: String?,
        messageUri: String,
        message: String?,
        conversationId: String?
    ) : this(
        rtmInMessage = RtmInMessage(
            fromJid = fromJid,
            toJid = toJid
        ),
        message = message,
        direction = direction,
        messageUri = messageUri,
        conversationId = conversationId
    )

    /**
     * False for receipts whose thread was missing, since the factory then supplies an empty URI.
     */
    val hasMessageUri: Boolean
        get() = messageUri.isNotBlank()
}
