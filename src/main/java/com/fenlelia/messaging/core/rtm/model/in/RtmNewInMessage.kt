/*
 * Models a newly arrived chat message, carrying body, direction, conversation id and message URI
 * alongside the wrapped addresses.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

/**
 * Because the primary constructor is private, callers pass raw addresses and the wrapping
 * RtmInMessage is built here. messageUri is non-null, while the other fields may be null.
 */
class RtmNewInMessage private constructor(
    val rtmInMessage: RtmInMessage,
    val message: String?,
    val direction: String?,
    val messageUri: String,
    val conversationId: String?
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
}
