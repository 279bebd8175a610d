/*
 * Contract for recording leads on an ad: trackLeadEvent records one directly, while the suspending
 * onContact also takes a cid and the initial message, so it must run inside a coroutine.
 */
package com.alberio.domain.messagingstream.tracking

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.tracking.data.TrackingSearchOrigin

interface StreamLeadTracker {
    fun trackLeadEvent(
        adId: String,
        contactScreenContext: ContactScreenContext,
        searchOrigin: TrackingSearchOrigin?,
        filteredProvinces: String,
        label: String
    )

    suspend fun onContact(
        cid: String,
        initialMessage: String,
        adId: String,
        contactScreenContext: ContactScreenContext,
        searchOrigin: TrackingSearchOrigin?,
        filteredProvinces: String,
        label: String
    )
}
