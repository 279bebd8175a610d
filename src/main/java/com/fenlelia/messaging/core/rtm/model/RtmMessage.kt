package com.fenlelia.messaging.core.rtm.model

/**
 * An event of the real-time (XMPP) connection, posted on the RtmMessageBus.
 */
interface RtmMessage
