/*
 * Fetches message templates for the session's user through the repository and reports the outcome
 * as a plain Boolean.
 */
package com.oblera.domain.messaging.agent

import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.model.MessageTemplateRequest
import com.oblera.domain.messaging.repositories.repository.MessageTemplateRepository
import com.oblera.domain.messaging.usecases.CloseSession
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

@Mockable
open class MessageTemplateAgent(
    private val messageTemplateRepository: MessageTemplateRepository,
    private val authenticatedAgent: AuthenticatedAgent
): CloseSession {

    /**
     * Whatever the repository's Single emits is replaced by true, so a failed fetch can only show
     * up as an error signal, never as false.
     */
    open fun getMessageTemplateList(messageTemplateRequest: MessageTemplateRequest): Single<Boolean> {
        return authenticatedAgent.executeSingleWithSession {
            messageTemplateRepository.getMessageTemplateList(
                it.id,
                messageTemplateRequest
            )
        }.map { true }
    }
}
