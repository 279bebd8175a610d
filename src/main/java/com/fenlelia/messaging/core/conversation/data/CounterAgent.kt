/*
 * Streams the unread message count for the current session and feeds each response's polling time
 * into MessagingAgentConfiguration, so the counter polling period follows the latest response.
 * Closing the session clears the counter repository.
 */
package com.fenlelia.messaging.core.conversation.data

import com.fenlelia.messaging.core.common.data.base.session.AuthenticatedAgent
import com.fenlelia.messaging.core.common.data.base.session.SessionMessaging
import com.fenlelia.messaging.core.common.data.usecase.CloseSession
import com.fenlelia.messaging.core.conversation.data.datasource.repository.CounterRepository
import io.reactivex.Observable

/**
 * Counter agent that counts unread messages and updates the counter polling period
 *
 * @see [MessagingAgentConfiguration]
 * @see [CounterRepository]
 * @see [AuthenticatedAgent]
 */
open class CounterAgent(
    val counterRepository: CounterRepository,
    val messagingAgentConfiguration: MessagingAgentConfiguration,
    private val authenticatedAgent: AuthenticatedAgent
) : CloseSession {

    override fun closeSession() {
        counterRepository.clear()
    }

    fun countUnreadMessages(): Observable<Long> =
        authenticatedAgent.executeWithSession { hLSession: SessionMessaging ->
            counterRepository
                .countUnreadMessages(hLSession.id)
                .doOnNext {
                    // Runs as a side effect ahead of map, so the period is updated for every
                    // response even though subscribers receive only the unread count.
                    messagingAgentConfiguration.setCounterPollingPeriod(
                        it.pollingTime
                    )
                }
                .map { it.unread }
        }

    fun getLastEmittedValue() = counterRepository.lastEmittedValue
}
