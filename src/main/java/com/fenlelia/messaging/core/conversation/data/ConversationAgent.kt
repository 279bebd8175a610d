/*
 * Gives the data layer one entry point for reading a stored conversation, and each method forwards
 * unchanged to ConversationRepository without a session step. Results come wrapped in Optional, so
 * a missing conversation arrives as a value rather than an error.
 */
package com.fenlelia.messaging.core.conversation.data

import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Single

class ConversationAgent(
    private val repository: ConversationRepository
) {

    fun getConversationFromDatabase(request: ConversationRequest): Flowable<Optional<ConversationModel>> =
        repository.getConversationFromDatabase(request)

    /**
     * One-shot form of the request lookup, for callers that need one current value rather than a
     * stream.
     */
    fun getConversationSingleFromDatabase(request: ConversationRequest): Single<Optional<ConversationModel>> =
        repository.getConversationSingleFromDatabase(request)

    fun getConversationFromDatabase(localConversationId: Long): Flowable<Optional<ConversationModel>> =
        repository.getConversationFromDatabase(localConversationId)
}
