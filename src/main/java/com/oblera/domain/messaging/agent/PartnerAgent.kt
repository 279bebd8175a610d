/*
 * Forwards partner lookups straight to PartnerRepository, adding no mapping, caching or threading
 * of its own. Results come as Optional inside the repository's reactive type: Flowable or
 * Observable for streaming lookups, Single for one-shot reads.
 */
package com.oblera.domain.messaging.agent

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.repositories.repository.PartnerRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class PartnerAgent(private val partnerRepository: PartnerRepository) {

    /**
     * Overloaded on the key type: a Long conversation id yields a Flowable, while the String
     * overload below takes a server id and yields an Observable.
     */
    fun getPartnerFromConversationId(conversationId: Long): Flowable<Optional<PartnerModel>> = partnerRepository.getPartnerFromConversationId(conversationId)

    fun getPartnerFromConversationId(conversationServerId: String): Observable<Optional<PartnerModel>> = partnerRepository.getPartnerFromConversationId(conversationServerId)

    fun getPartner(partnerId: String): Flowable<Optional<PartnerModel>> = partnerRepository.getPartner(partnerId)

    fun getSinglePartner(request: ConversationRequest): Single<Optional<PartnerModel>> = partnerRepository.getSinglePartner(request)

    /**
     * Takes the partner's local database row id as a Long, unlike getPartner, which takes a String
     * id.
     */
    fun getSinglePartnerFromLocalDatabaseId(partnerId: Long): Single<Optional<PartnerModel>> = partnerRepository.getSinglePartnerFromLocalDatabaseId(partnerId)

}
