package com.fenlelia.messaging.core.conversation.data.datasource.unreadcounter

import com.fenlelia.messaging.core.conversation.data.datasource.dto.UnreadMessagesCounterDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface UnreadCounterApiRest {
    @GET("api/hal/{userId}/conversations/unread")
    suspend fun countUnreadMessages(@Path("userId") userId: String): UnreadMessagesCounterDTO
}
