package com.fenlelia.messaging.core.rtm.model

/**
 * Posted when the XMPP connection is authenticated.
 */
class RtmConnectedInMessage : RtmMessage
