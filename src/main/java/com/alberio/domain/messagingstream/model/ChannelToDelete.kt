/*
 * Identifies a channel to delete by id and type, either of which may be null.
 */
package com.alberio.domain.messagingstream.model

data class ChannelToDelete(
    val id: String?,
    val type: String?
)
