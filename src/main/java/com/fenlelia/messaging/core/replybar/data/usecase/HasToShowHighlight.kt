/*
 * Emits whether the highlight should show for the current conversation request. flatMapLatest
 * drops the previous request's flows when a new request arrives. combine recomputes the result
 * whenever the partner or conversation data emits.
 */
package com.fenlelia.messaging.core.replybar.data.usecase

import com.fenlelia.messaging.core.common.data.usecase.LoadPartnerFromDatabase
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.LoadConversationFromDatabase
import com.fenlelia.messaging.core.replybar.data.datasource.HighlightRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class HasToShowHighlight(
    private val highlightRepository: HighlightRepository,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val loadConversationFromDatabase: LoadConversationFromDatabase
) {

    fun execute(): Flow<Boolean> {
        return conversationRequestPublisher.conversationRequest().flatMapLatest { request ->
            combine(
                loadPartnerFromDatabase.execute(request),
                loadConversationFromDatabase.execute(request)
            ) { partner, conversation ->
                partner?.isUnblock() == true &&
                    conversation?.integrationContextList?.isEmpty() == true &&
                    highlightRepository.hasToShowHighlight()
            }
        }
    }
}
