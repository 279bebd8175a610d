/*
 * Models a block or unblock notice about a partner, with one class serving both cases through
 * isBlocked.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.common.data.utils.extractUserIdFromJid
import com.fenlelia.messaging.core.rtm.model.RtmMessage

class RtmBlockedUserInMessage(
    val partnerId: String?,
    val isBlocked: Boolean,
    val rtmInMessage: RtmInMessage
) : RtmMessage {

    constructor(
        fromJid: String?,
        toJid: String?,
        partnerId: String?,
        blocked: Boolean
    ) : this(
        partnerId = partnerId,
        isBlocked = blocked,
        rtmInMessage = RtmInMessage(
            fromJid = fromJid,
            toJid = toJid
        )
    )

    /**
     * The partner id goes through extractUserIdFromJid, so hasBlockedUserId reports whether that
     * result is non-blank rather than whether partnerId was set.
     */
    fun getBlockedUserId(): String = extractUserIdFromJid(partnerId)

    val hasBlockedUserId: Boolean
        get() = getBlockedUserId().isNotBlank()
}
