/*
 * Callbacks through which XmppConnection hands over each non-error stanza as an RtmMessage and
 * reports errors that close the connection.
 */
package com.fenlelia.messaging.core.rtm.source

import com.fenlelia.messaging.core.rtm.model.RtmMessage

interface XmppConnectionListener {
    fun processPacket(message: RtmMessage)
    fun connectionClosedOnError(e: Exception)
}
