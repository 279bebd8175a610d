/*
 * Thin layer over InboxRepository: the two flow methods pass the repository's database flows
 * through unchanged, while the three suspend methods first get the user id from GetUserIdUseCase
 * and hand it to the matching repository call, returning its Boolean.
 */
package com.fenlelia.messaging.core.inbox.data

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import kotlinx.coroutines.flow.Flow

class InboxAgent(
  private val repository: InboxRepository,
  private val getUserIdUseCase: GetUserIdUseCase,
) {

  fun getConversationAndPartnerListFromDatabaseFlow(): Flow<List<ConversationAndPartnerModel>> =
    repository.getConversationAndPartnerListFromDatabase()

  fun getConversationListFromDatabaseFlow(): Flow<List<ConversationModel>> =
    repository.getConversationListFromDatabase()

  /**
   * The user id is fetched again on each call rather than cached.
   */
  suspend fun initialiseConversationList(): Boolean = repository.initialiseConversationList(userId = getUserIdUseCase())

  suspend fun moreConversationList(): Boolean = repository.getMoreConversationList(userId = getUserIdUseCase())

  suspend fun newConversationList(): Boolean = repository.getNewConversationList(userId = getUserIdUseCase())
}
