/*
 * Groups a channel's offer and transaction flags, each defaulting to false when not given.
 */
package com.alberio.domain.messagingstream.model

data class ChannelTransactionDetails(
    val canMakeOffer: Boolean = false,
    val isActiveTransaction: Boolean = false,
    val isAdRemoved: Boolean = false
)
