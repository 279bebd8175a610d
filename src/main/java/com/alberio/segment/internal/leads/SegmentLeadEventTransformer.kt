/*
 * Converts a LeadTrackingEvent into a SegmentEvent. The event id depends on the lead subtype, and
 * the values are a data-layer map. The map starts from dataLayer() and passes through a chain of
 * Map extension steps, each returning a map with more keys; transform then appends the
 * merchandising data through merchan. Subtype-specific keys come from when branches: calls add
 * phone and seller id, other kinds add only seller id, favorites also add a hit origin, and a
 * notification context adds a fixed STC value.
 */
package com.alberio.segment.internal.leads

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.segment.internal.ad.adFilteredProvinces
import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.adPhone
import com.alberio.segment.internal.ad.adSellerId
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.ad.label
import com.alberio.segment.internal.ad.merchan
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerValue
import com.alberio.segment.internal.data.values.asDataLayerValue
import com.alberio.tracking.events.contact.LeadTrackingEvent

internal object SegmentLeadEventTransformer {
    /**
     * merchan is applied last, after the whole data layer is built, with a one-element list
     * holding this event's merchandising data.
     */
    internal fun transform(trackingEvent: LeadTrackingEvent): SegmentEvent {
        return SegmentEvent(
            id = trackingEvent.getIdForEvent(),
            values =
                trackingEvent
                    .getDataLayer()
                    .merchan(listOf(trackingEvent.merchanActionTrackingData))
        )
    }

    /**
     * This when has no else branch, so adding a LeadTrackingEvent subtype fails compilation here
     * until that subtype is given an event id.
     */
    private fun LeadTrackingEvent.getIdForEvent() = when (this) {
        is LeadTrackingEvent.Call -> SegmentEventId.LeadPhone
        is LeadTrackingEvent.Email -> SegmentEventId.LeadEmail
        is LeadTrackingEvent.Messaging -> SegmentEventId.LeadMessaging
        is LeadTrackingEvent.Favorite -> SegmentEventId.LeadFavorite
    }

    /**
     * Each step takes the map built by the previous one. The local helpers are extensions on the
     * map, so they take the lead event or its screen context as an argument instead.
     */
    private fun LeadTrackingEvent.getDataLayer() =
        dataLayer()
            .pageType(contactScreenContext)
            .vertical(adTrackingData)
            .addCategories(adTrackingData)
            .adInfo(
                adTrackingData = adTrackingData
            )
            .label(label)
            .addExtraContactInfo(this)
            .addStc(contactScreenContext)
            .adFilteredProvinces(filteredProvinces)
            .addOriginToFavorite(this)

    /**
     * Only Favorite events carry an origin; for every other subtype the map passes through
     * unchanged.
     */
    private fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.addOriginToFavorite(leadEvent: LeadTrackingEvent) =
        when (leadEvent) {
            is LeadTrackingEvent.Favorite -> hitOrigin(leadEvent.origin.label)
            else -> this
        }

    /**
     * Every branch records the seller id, and Call is the only subtype that also records the ad's
     * phone number.
     */
    private fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.addExtraContactInfo(
        leadEvent: LeadTrackingEvent
    ) =
        when (leadEvent) {
            is LeadTrackingEvent.Call -> adPhone(leadEvent.adTrackingData.phoneNumber)
                .adSellerId(leadEvent.adTrackingData.sellerId)
            is LeadTrackingEvent.Email -> adSellerId(leadEvent.adTrackingData.sellerId)
            is LeadTrackingEvent.Messaging -> adSellerId(leadEvent.adTrackingData.sellerId)
            is LeadTrackingEvent.Favorite -> adSellerId(leadEvent.adTrackingData.sellerId)
        }

    private fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.addStc(
        value: ContactScreenContext
    ) = when (value) {
        // Only the NOTIFICATION context adds an STC entry. Kotlin's map plus operator returns a
        // new map, and a pair with an existing key replaces that key's value.
        ContactScreenContext.NOTIFICATION -> this + (
            SegmentDataLayerKey.STC to
                "pn-product-ad_reply_reminder-app_ad_reply_reminder".asDataLayerValue()
            )

        else -> this
    }
}
