package com.fenlelia.messaging.core.conversation.data.datasource.unreadcounter

import com.fenlelia.messaging.core.conversation.data.datasource.dto.UnreadMessagesCounterDTO

class UnreadCounterApiClient(private val unreadCounterApiRest: UnreadCounterApiRest) {

    suspend fun countUnreadMessages(userId: String): UnreadMessagesCounterDTO =
        unreadCounterApiRest.countUnreadMessages(userId)
}
