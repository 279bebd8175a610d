/*
 * Holds the sender and recipient addresses that the other in-message models wrap, and derives user
 * ids from them.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.common.data.utils.extractUserIdFromJid
import com.fenlelia.messaging.core.rtm.model.RtmMessage

/**
 * Representing a "from" and "to" field extracted from an incoming message
 */
class RtmInMessage(
    val fromJid: String? = null,
    val toJid: String? = null
) : RtmMessage {

    private val hasFromJid: Boolean
        get() = !fromJid.isNullOrBlank()

    private val hasFromUserId: Boolean
        get() = getFromUserId().isNotBlank()

    fun getFromUserId(): String = extractUserIdFromJid(fromJid)

    fun getToUserId(): String = extractUserIdFromJid(toJid)

    /**
     * True only when fromJid is non-blank and extractUserIdFromJid on it also yields non-blank
     * text. Both checks run again on each read, since nothing is cached.
     */
    val hasFromJidAndFromUserId: Boolean
        get() = hasFromJid && hasFromUserId
}
