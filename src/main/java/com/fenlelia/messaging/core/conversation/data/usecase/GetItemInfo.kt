/*
 * Contract for fetching a conversation's item details, with creation data optional and the outcome
 * reported as a Result.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData

interface GetItemInfo {
    suspend fun execute(request: ConversationRequest, data: CreateConversationData? = null): Result<Unit>
}
