/*
 * Holds an incoming block or unblock event for a partner, wrapping the sender and recipient JIDs
 * in an RtmInMessage. The blocked user id is derived from partnerId on each read.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.utils.extractUserIdFromJid

class RtmBlockedUserInMessage(val partnerId: String?, val isBlocked: Boolean, val rtmInMessage: RtmInMessage) :
    RtmMessage {

    constructor(fromJid: String?, toJid: String?, partnerId: String?, blocked: Boolean) :
            this(partnerId, blocked, RtmInMessage(fromJid, toJid))

    val blockedUserId: String?
        get() = extractUserIdFromJid(partnerId)

    /**
     * False when the extracted id is null, empty or only whitespace.
     */
    val hasBlockedUserId: Boolean
        get() = !blockedUserId.isNullOrBlank()

}
