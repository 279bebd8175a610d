package com.fenlelia.messaging.core.conversation.data.datasource.dto

/**
 * [unread] is the number of unread messages per given User.
 * [pollingTime] is the interval time in order for the SDK to initiate a poll towards the number of unread messages per given User.
 */
data class UnreadMessagesCounterDTO(
        val unread: Long,
        val pollingTime: Int
)
