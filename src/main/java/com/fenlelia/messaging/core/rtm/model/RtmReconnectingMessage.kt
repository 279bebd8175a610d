package com.fenlelia.messaging.core.rtm.model

/**
 * Posted when the XMPP connection is lost and a delayed reconnection starts.
 */
class RtmReconnectingMessage : RtmMessage
