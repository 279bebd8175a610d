/*
 * Passes inbox operations through to the repository and returns RxJava Single or Flowable values
 * or coroutine Flows. Cache checks and conversation-list loads run inside the authenticated
 * agent's session wrapper. That wrapper hands each lambda a session, and the session's id goes to
 * the repository as the first argument. Database reads and the conversations-list flag go straight
 * to the repository without a session.
 */
package com.oblera.domain.messaging.agent

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.database.model.ConversationAndPartnerModel
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.repository.InboxRepository
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

class InboxAgent(
    private val repository: InboxRepository,
    private val authenticatedAgent: AuthenticatedAgent
) {

    fun hasConversationsList(): Single<Optional<Boolean>> =
        repository.hasConversationsList()

    fun checkCacheConversations(): Single<Boolean> =
        authenticatedAgent.executeSingleWithSession {
            repository.checkCacheConversations(it.id)
        }

    fun checkCacheConversation(conversationId: String): Single<Boolean> =
        authenticatedAgent.executeSingleWithSession {
            repository.checkCacheConversation(it.id, conversationId)
        }

    /**
     * Both the Flow and the list it emits are nullable, so callers must handle a missing stream as
     * well as a missing list.
     */
    fun getConversationAndPartnerListFromDatabaseFlow(): Flow<List<ConversationAndPartnerModel>?>? = repository.getConversationAndPartnerListFromDatabaseFlow()

    fun getConversationListFromDatabase(): Flowable<Optional<List<ConversationModel>>> {
        return repository.getConversationListFromDatabase()
    }

    fun getConversationListFromDatabaseFlow(): Flow<List<ConversationModel>?>? = repository.getConversationListFromDatabaseFlow()

    /**
     * Takes only the first emission of the database stream, so the Single does not follow later
     * updates. If that stream completes without emitting, the Single yields Optional.empty()
     * instead.
     */
    fun getConversationListFromDatabaseSingle(): Single<Optional<List<ConversationModel>>> {
        return repository.getConversationListFromDatabase().first(Optional.empty())
    }

    fun getNewConversationList(): Single<Boolean> {
        return authenticatedAgent.executeSingleWithSession {
            repository.getNewConversationList(it.id)
        }
    }

    fun initialiseConversationList(): Single<Boolean> {
        return authenticatedAgent.executeSingleWithSession {
            repository.initialiseConversationList(it.id)
        }
    }

    fun getMoreConversationList(): Single<Boolean> {
        return authenticatedAgent.executeSingleWithSession {
            repository.getMoreConversationList(it.id)
        }
    }
}
