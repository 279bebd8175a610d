/*
 * Models a contact's availability change and maps the boolean to a status string.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

data class RtmPresenceInMessage(
    val isAvailable: Boolean,
    val rtmInMessage: RtmInMessage
) : RtmMessage {

    val hasFromJid: Boolean
        get() = !rtmInMessage.fromJid.isNullOrBlank()

    val hasFromUserId: Boolean
        get() = rtmInMessage.getFromUserId().isNotEmpty()

    val hasUserStatus: Boolean
        get() = userStatus.isNotEmpty()

    /**
     * Computed on each read: true maps to connected and false to disconnected. Neither string is
     * empty, so hasUserStatus is true for every instance.
     */
    val userStatus: String
        get() {
            return if (isAvailable) {
                "connected"
            } else {
                "disconnected"
            }
        }

    /**
     * Addresses must be non-null. The factory replaces missing ones with empty strings, which
     * makes hasFromJid false.
     */
    constructor(fromJid: String, toJid: String, available: Boolean) : this(
        isAvailable = available,
        rtmInMessage = RtmInMessage(
            fromJid = fromJid,
            toJid = toJid
        )
    )
}
