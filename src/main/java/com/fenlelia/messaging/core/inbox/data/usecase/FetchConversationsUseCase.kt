/*
 * Fetches inbox conversations through the inbox agent, choosing a fresh list, an initial list, or
 * one more page for a given conversation, and wraps the agent's boolean in a Result. Cancellation
 * is rethrown, HTTP errors are mapped from their status code, and any other error becomes a
 * failure. For the load-more path, GetMoreConversationList screens out conversations that are
 * exhausted or already pending, and is told afterwards whether the request succeeded or failed.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.common.utils.defaultHttpErrorMapper
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.inbox.data.InboxAgent
import java.util.concurrent.CancellationException
import retrofit2.HttpException

class FetchConversationsUseCase(
    private val getMoreConversationList: GetMoreConversationList,
    private val inboxAgent: InboxAgent,
) {
    suspend fun execute(
        newConversationList: Boolean = false,
        conversation: ConversationModel? = null,
    ): Result<Boolean> {
        val result = try {
            Result.success(
                when {
                    // This flag takes precedence, so a conversation passed alongside it is
                    // ignored.
                    newConversationList -> inboxAgent.newConversationList()
                    conversation == null -> inboxAgent.initialiseConversationList()
                    !conversation.shouldLoadMoreConversations -> return Result.success(false)
                    // A conversation still pending is a duplicate; the first request does the
                    // bookkeeping below, so this one returns without it.
                    getMoreConversationList.isPending(conversation) -> return Result.success(false)
                    else -> getMoreConversationList.execute(conversation)
                }
            )
        } catch (throwable: Throwable) {
            // Rethrown so coroutine cancellation propagates instead of becoming a failure Result.
            if (throwable is CancellationException) throw throwable
            if (throwable is HttpException) {
                Result.failure(defaultHttpErrorMapper(throwable.code()))
            } else {
                Result.failure(throwable)
            }
        }
        // Only the "load more" path tracks the pending conversation.
        if (newConversationList || conversation == null) return result
        // Success marks the conversation as exhausted and persists that, while failure only clears
        // the pending entry so a later call can retry.
        result
            .onSuccess { getMoreConversationList.succeeded(conversation) }
            .onFailure { getMoreConversationList.failed(conversation) }
        return result
    }
}
