/*
 * Holds an incoming typing-state event for an item, with the sender and recipient JIDs wrapped in
 * an RtmInMessage.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

class RtmComposingInMessage private constructor(
    val itemId: String?,
    val rtmInMessage: RtmInMessage,
    val isTyping: Boolean
) : RtmMessage {

    /**
     * The only public way in, so callers must pass non-null JIDs and item id.
     */
    constructor(fromJid: String, toJid: String, itemId: String, isTyping: Boolean) :
            this(itemId, RtmInMessage(fromJid, toJid), isTyping)

    val hasFromJidAndFromUserId: Boolean
        get() = rtmInMessage.hasFromJidAndFromUserId

    /**
     * Whitespace-only item ids count as missing.
     */
    val hasItemId: Boolean
        get() = !itemId.isNullOrBlank()
}
