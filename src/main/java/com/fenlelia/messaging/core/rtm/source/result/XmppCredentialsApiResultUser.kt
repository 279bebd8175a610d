package com.fenlelia.messaging.core.rtm.source.result

/**
 * The defaults give a delay of 0 and port 5227.
 */
data class XmppCredentialsApiResultUser(
    val id: String,
    val site: String,
    val token: String,
    val xmppJid: String,
    val connectionDelayInSeconds: Long = 0L,
    val xmppPort: Int = 5227,
)
