package com.fenlelia.messaging.core.rtm.model

/**
 * Posted when the XMPP connection fails.
 */
class ErrorMessage(val throwable: Throwable) : RtmMessage
