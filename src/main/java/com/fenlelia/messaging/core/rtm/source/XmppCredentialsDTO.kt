/*
 * Carries XMPP connection settings built by XmppCredentialsMapper; waitUntil stays 0 unless a
 * positive delay was received.
 */
package com.fenlelia.messaging.core.rtm.source

data class XmppCredentialsDTO(
    val id: String,
    val site: String,
    val password: String,
    val domain: String,
    val waitUntil: Long,
    val isDelay: Boolean,
    val hasConversations: Boolean,
    val xmppPort: Int,
    val isCached: Boolean,
)
