/*
 * Holds an incoming presence event and maps the availability flag to a connected or disconnected
 * status string.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

data class RtmPresenceInMessage(val isAvailable: Boolean, val rtmInMessage: RtmInMessage) : RtmMessage {
    constructor(fromJid: String, toJid: String, available: Boolean) : this(available, RtmInMessage(fromJid, toJid))

    val hasFromJid: Boolean
        get() {
            return !rtmInMessage.fromJid.isNullOrBlank()
        }
    val hasFromUserId: Boolean
        get() {
            // This uses isNotEmpty, so a whitespace-only user id passes here, while RtmInMessage's
            // own check would reject it.
            return rtmInMessage.fromUserId.isNotEmpty()
        }

    val hasUserStatus: Boolean
        get() {
            // Always true, because userStatus returns one of two non-empty literals.
            return userStatus.isNotEmpty()
        }
    val userStatus: String
        get() {
            return if (isAvailable) {
                "connected"
            } else "disconnected"
        }

}
