/*
 * Loads the message template list for the current session through MessageTemplateRepository and
 * reports only that the load finished.
 */
package com.fenlelia.messaging.core.conversation.data

import com.fenlelia.messaging.core.common.data.base.session.AuthenticatedAgent
import com.fenlelia.messaging.core.common.data.usecase.CloseSession
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.conversation.data.datasource.repository.MessageTemplateRepository
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplateRequest
import io.reactivex.Single

@Mockable
open class MessageTemplateAgent(
    private val messageTemplateRepository: MessageTemplateRepository,
    private val authenticatedAgent: AuthenticatedAgent
) : CloseSession {

    /**
     * The repository result is discarded and mapped to true, so success always emits true and a
     * failure reaches the caller as an error of the Single.
     */
    fun getMessageTemplateList(messageTemplateRequest: MessageTemplateRequest): Single<Boolean> =
        authenticatedAgent.executeSingleWithSession { session ->
            messageTemplateRepository.getMessageTemplateList(session.id, messageTemplateRequest)
        }.map { true }
}
