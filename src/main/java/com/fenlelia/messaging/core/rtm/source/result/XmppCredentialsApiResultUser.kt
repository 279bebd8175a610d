/*
 * Raw user fields that the mapper converts: it keeps the text of xmppJid after its last '@' as the
 * domain, and treats port 0 as the default port.
 */
package com.fenlelia.messaging.core.rtm.source.result

import com.fenlelia.messaging.core.rtm.source.XmppCredentialsMapper.Companion.DEFAULT_XMPP_PORT

data class XmppCredentialsApiResultUser(
    val id: String,
    val site: String,
    val token: String,
    val xmppJid: String,
    val connectionDelayInSeconds: Long = 0L,
    val xmppPort: Int = DEFAULT_XMPP_PORT,
)
