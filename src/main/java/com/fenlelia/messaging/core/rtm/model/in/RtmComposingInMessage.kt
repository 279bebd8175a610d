/*
 * Models a chat partner's typing-state change.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

/**
 * The primary constructor is private, so instances are built only from non-null from, to and
 * item-id strings.
 */
class RtmComposingInMessage private constructor(
    val itemId: String?,
    val rtmInMessage: RtmInMessage,
    val isTyping: Boolean
) : RtmMessage {

    constructor(
        fromJid: String,
        toJid: String,
        itemId: String,
        isTyping: Boolean
    ) : this(
        itemId = itemId,
        rtmInMessage = RtmInMessage(fromJid, toJid),
        isTyping = isTyping
    )

    val hasFromJidAndFromUserId: Boolean
        get() = rtmInMessage.hasFromJidAndFromUserId

    /**
     * An empty stanza id, which the factory substitutes for a missing one, makes this false.
     */
    val hasItemId: Boolean
        get() = !itemId.isNullOrBlank()
}
