/*
 * Exposes partner lookups to the rest of the conversation layer by passing every call straight
 * through to PartnerRepository, with no caching or transformation of its own. Results are RxJava
 * streams wrapped in Optional: Flowable and Observable variants can emit more than once, while the
 * Single variants emit one result.
 */
package com.fenlelia.messaging.core.conversation.data

import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.repository.PartnerRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class PartnerAgent(
        private val partnerRepository: PartnerRepository
) {
    fun getPartner(partnerId: String): Flowable<Optional<PartnerModel>> {
        return partnerRepository.getPartner(partnerId)
    }

    /**
     * This overload is chosen by a Long argument and returns a Flowable. The overload below takes
     * a String conversationServerId and returns an Observable, so the argument type decides which
     * stream type the caller gets.
     */
    fun getPartnerFromConversationId(conversationId: Long): Flowable<Optional<PartnerModel>> {
        return partnerRepository.getPartnerFromConversationId(conversationId)
    }

    fun getSinglePartner(request: ConversationRequest): Single<Optional<PartnerModel>> {
        return partnerRepository.getSinglePartner(request)
    }

    fun getSinglePartnerFromLocalDatabaseId(partnerId: Long): Single<Optional<PartnerModel>> {
        return partnerRepository.getSinglePartnerFromLocalDatabaseId(partnerId)
    }

    fun getPartnerFromConversationId(conversationServerId: String): Observable<Optional<PartnerModel>> {
        return partnerRepository.getPartnerFromConversationId(conversationServerId)
    }
}
