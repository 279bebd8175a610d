/*
 * Holds sender and recipient JIDs and derives the user ids from them each time they are read.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.utils.extractUserIdFromJid

class RtmInMessage(
    val fromJid: String? = null,
    val toJid: String? = null
) : RtmMessage {

    private val hasFromJid: Boolean
        get() = !fromJid.isNullOrBlank()

    private val hasFromUserId: Boolean
        get() = fromUserId.isNotBlank()

    val fromUserId: String
        get() = extractUserIdFromJid(fromJid)

    /**
     * Both checks must pass: the raw JID is non-blank and the user id extracted from it is also
     * non-blank.
     */
    val hasFromJidAndFromUserId: Boolean
        get() = hasFromJid && hasFromUserId

    val toUserId: String
        get() = extractUserIdFromJid(toJid)
}
