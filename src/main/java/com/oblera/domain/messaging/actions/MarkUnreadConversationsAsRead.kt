/*
 * Loads the stored conversation list once from the inbox agent, issues one mark-as-read call for
 * each conversation flagged with unread messages, and folds those results into one Boolean. An
 * absent Optional from the inbox agent short-circuits to false without any mark call. The
 * per-conversation Singles are zipped, so the answer is emitted only after every mark call has
 * produced its value.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.agent.InboxAgent
import com.oblera.domain.messaging.agent.MessagingAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import io.reactivex.Single
import io.reactivex.SingleSource

/*
    Marks every stored conversation with unread messages as read; emits true only
    when every mark call reported success, false otherwise or when nothing was marked.
 */
class MarkUnreadConversationsAsRead (
    private val messageAgent: MessagingAgent,
    private val inboxAgent: InboxAgent
) {

    operator fun invoke(): Single<Boolean> = inboxAgent
        .conversationListFromDatabaseSingle
        .flatMap { resolveOptional(it) }

    private fun resolveOptional(optional: Optional<List<ConversationModel>>): SingleSource<Boolean> {
        return optional.doIf(
            { markUnreadConversations(it) },
            { falseSingle() }
        )
    }

    /**
     * The result is false only if some element equals false, so any other value counts as success.
     */
    private fun allResultsTrue(result: Array<Any?>): Boolean =
        !result.contains(false)

    private fun falseSingle(): Single<Boolean> =
        Single.just(false)

    private fun markUnreadConversations(list: List<ConversationModel>): Single<Boolean> {
        val unreadConversationList = list.filter { it.hasUnreadMessages }
        val list = unreadConversationList.map {
            // .single(false) turns each mark result into one Boolean and falls back to false when
            // the source emits nothing.
            it.conversationServerId?.let { conversationId ->
                messageAgent.markConversationAsRead(conversationId).single(false)
            }
        }
        // An empty list is handled separately here rather than passed to zip. With zero unread
        // conversations, the result is false.
        val out: Single<Boolean>? = if (list.isEmpty()) null else Single.zip(list) {
            allResultsTrue(it)
        }
        return out ?: Single.just(false)
    }
}
