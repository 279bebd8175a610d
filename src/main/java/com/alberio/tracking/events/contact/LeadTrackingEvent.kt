/*
 * Models lead events as a closed set of four immutable data classes sharing one base contract, so
 * a when over LeadTrackingEvent can cover Email, Call, Favorite and Messaging exhaustively without
 * an else branch. Every variant carries the same ad, screen-context, merchandising and province
 * data, and each declares its own nullable searchOrigin.
 */
package com.alberio.tracking.events.contact

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.data.TrackingSearchOrigin
import com.alberio.tracking.events.merchan.MerchanTrackingData

sealed class LeadTrackingEvent : TrackingEvent {

    abstract val adTrackingData: AdTrackingData
    abstract val contactScreenContext: ContactScreenContext
    abstract val merchanActionTrackingData: MerchanTrackingData.AdAction
    /**
     * filteredProvinces is a single String, not a list, and no variant gives it a default.
     */
    abstract val filteredProvinces: String
    abstract val label: String

    /**
     * Email and Messaging require an explicit label and add isCnetPro, which is false unless set.
     */
    data class Email(
        override val adTrackingData: AdTrackingData,
        override val contactScreenContext: ContactScreenContext,
        override val merchanActionTrackingData: MerchanTrackingData.AdAction,
        val searchOrigin: TrackingSearchOrigin?,
        override val filteredProvinces: String,
        override val label: String,
        val isCnetPro: Boolean = false
    ) : LeadTrackingEvent()

    /**
     * Call has no field of its own, and its label defaults to an empty string.
     */
    data class Call(
        override val adTrackingData: AdTrackingData,
        override val contactScreenContext: ContactScreenContext,
        override val merchanActionTrackingData: MerchanTrackingData.AdAction,
        val searchOrigin: TrackingSearchOrigin?,
        override val filteredProvinces: String,
        override val label: String = ""
    ) : LeadTrackingEvent()

    /**
     * Only Favorite requires origin; since the defaulted label comes before it, callers must pass
     * origin by name or supply label positionally.
     */
    data class Favorite(
        override val adTrackingData: AdTrackingData,
        override val contactScreenContext: ContactScreenContext,
        override val merchanActionTrackingData: MerchanTrackingData.AdAction,
        val searchOrigin: TrackingSearchOrigin?,
        override val filteredProvinces: String,
        override val label: String = "",
        val origin: FavoriteOrigin
    ) : LeadTrackingEvent()

    data class Messaging(
        override val adTrackingData: AdTrackingData,
        override val contactScreenContext: ContactScreenContext,
        override val merchanActionTrackingData: MerchanTrackingData.AdAction,
        val searchOrigin: TrackingSearchOrigin?,
        override val filteredProvinces: String,
        override val label: String,
        val isCnetPro: Boolean = false
    ) : LeadTrackingEvent()
}
