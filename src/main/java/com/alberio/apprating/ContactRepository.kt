/*
 * Sends suggestion text through the contact service with a fixed type argument, returning the
 * service's Completable.
 */
package com.alberio.apprating

import com.alberio.apprating.api.ContactService
import io.reactivex.rxjava3.core.Completable

class ContactRepository(private val contactService: ContactService) {

    fun sendSuggestion(text: String): Completable = contactService.sendMessage(text, "sugerencia")
}
