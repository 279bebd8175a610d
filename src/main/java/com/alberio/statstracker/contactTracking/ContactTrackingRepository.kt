/*
 * Builds a call-lead request from an ad id, an optional user and the screen context, then hands it
 * to the leads service. The Completable is returned without being subscribed, so the caller
 * chooses the scheduling and error handling.
 */
package com.alberio.statstracker.contactTracking

import com.alberio.core.screenContext.ContactScreenContext
import io.reactivex.rxjava3.core.Completable

class ContactTrackingRepository(
    private val contactTrackingService: ContactTrackingService
) {
    fun trackCallLead(
        adId: String,
        contactingUserId: String?,
        contactScreenContext: ContactScreenContext
    ): Completable {
        val request = NewLeadRequest(
            adId = adId,
            type = LeadType.CALL,
            userId = contactingUserId,
            page = if (contactScreenContext == ContactScreenContext.AD_LIST) Page.LIST else Page.DETAIL
        )

        // The ad id is sent twice, in the body and as the adId query parameter.
        return contactTrackingService.trackLead(request, adId)
    }
}
