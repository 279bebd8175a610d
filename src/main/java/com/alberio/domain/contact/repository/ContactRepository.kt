/*
 * Sends a favorite notification for an ad to its seller through the contact service and returns
 * the service's Completable unchanged.
 */
package com.alberio.domain.contact.repository

import com.alberio.domain.contact.api.ContactService
import com.alberio.domain.contact.api.NotifyFavoriteRequest
import io.reactivex.rxjava3.core.Completable

class ContactRepository(private val contactService: ContactService) {

    /**
     * The request is built with the owner id before the user id, the reverse of this method's
     * parameter order.
     */
    fun notifyFavorite(adId: String, userId: String, adOwnerId: String): Completable =
        contactService.notifyFavoriteToSeller(
            NotifyFavoriteRequest(
                adId,
                adOwnerId,
                userId
            )
        )
}
