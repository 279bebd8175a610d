package com.fenlelia.messaging.core.rtm.source

import com.fenlelia.messaging.core.common.data.base.time.SystemTimeProvider
import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.rtm.source.result.XmppCredentialsApiResult

internal class XmppCredentialsMapper(
    private val timeProvider: TimeProvider = SystemTimeProvider(),
) {
    fun map(xmppCredentialsApiResult: XmppCredentialsApiResult): XmppCredentialsDTO {
        val user = xmppCredentialsApiResult.xmppUser

        // Keeps only the text after the last "@", since the greedy first group takes any earlier
        // "@"; a JID without "@" is left unchanged.
        val domain = user.xmppJid.replace(Regex(JID_REGEX), JID_REPLACEMENT_REGEX)

        val bareDelay = user.connectionDelayInSeconds

        // if it didn't have connection delay, it would have entry 0
        // does it have conversations or not shall be indicated by this variable
        val hasNoConversations = bareDelay == 0L

        // waitUntil is the entry value + current time
        // isDelayed indicates whether there is a delay at all, if the delay is positive
        val (waitUntil, isDelayedByCooldown) =
            when {
                // A negative delay means no wait; -1 also marks the result as not cached.
                bareDelay < 0L -> 0L to false
                bareDelay > 0L -> {
                    val adjustedDelay =
                        timeProvider.time + (bareDelay.toInt() * MILLISECONDS_TO_SECONDS)
                    adjustedDelay to true
                }

                else -> 0L to false
            }

        // A port of 0 is replaced by the default port 5227.
        val xmppPort =
            if (user.xmppPort == 0) {
                DEFAULT_XMPP_PORT
            } else {
                user.xmppPort
            }

        return XmppCredentialsDTO(
            id = user.id,
            site = user.site,
            password = user.token,
            domain = domain,
            waitUntil = waitUntil,
            isDelay = isDelayedByCooldown,
            hasConversations = hasNoConversations,
            xmppPort = xmppPort,
            isCached = bareDelay != -1L,
        )
    }

    companion object {
        const val DEFAULT_XMPP_PORT = 5227
        const val MILLISECONDS_TO_SECONDS = 1000
        const val JID_REGEX = "(.*)@(.*)"
        const val JID_REPLACEMENT_REGEX = "\$2"
    }
}
