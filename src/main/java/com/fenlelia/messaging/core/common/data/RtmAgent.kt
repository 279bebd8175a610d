/*
 * Real-time hooks whose defaults all return Unit, so implementers override only what they need.
 */
package com.fenlelia.messaging.core.common.data

interface RtmAgent {
    fun onLogin() = Unit

    fun onLogout() = Unit

    suspend fun sendTyping(
        jid: String,
        itemId: String,
        isTyping: Boolean,
    ) = Unit
}
