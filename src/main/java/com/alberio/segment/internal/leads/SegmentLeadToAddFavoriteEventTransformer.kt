/*
 * Builds the SegmentEvent for adding an ad to favorites, always with the id AdSavedFavorited. The
 * data layer has the same shape as the lead data layer but uses fixed values for the ad-detail
 * screen context and the DETAIL favorite origin. The seller id, vertical, categories, ad info and
 * filtered provinces come from the event. transform closes it with a merchan entry built from the
 * ad's id.
 */
package com.alberio.segment.internal.leads

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adFilteredProvinces
import com.alberio.segment.internal.ad.adInfo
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
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.contact.LeadToAddFavorite
import com.alberio.tracking.events.merchan.MerchanTrackingData

internal object SegmentLeadToAddFavoriteEventTransformer {

    /**
     * Inputs that the lead path reads from the event, such as the screen context and the origin,
     * are constants here, so only adTrackingData and filteredProvinces vary between calls.
     */
    private fun getDataLayer(trackingEvent: LeadToAddFavorite) = dataLayer()
        .pageType(ContactScreenContext.AD_DETAIL)
        .vertical(trackingEvent.adTrackingData)
        .addCategories(adTrackingData = trackingEvent.adTrackingData)
        .adInfo(trackingEvent.adTrackingData)
        .label("")
        .adSellerId(value = trackingEvent.adTrackingData.sellerId)
        .stc(ContactScreenContext.AD_DETAIL)
        .adFilteredProvinces(value = trackingEvent.filteredProvinces)
        .hitOrigin(FavoriteOrigin.DETAIL.label)

    // Contacts coming from a notification are tagged with the reminder source
    private fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.stc(value: ContactScreenContext) =
        when (value) {
            // Same rule as in the lead transformer: NOTIFICATION adds the reminder value under the
            // STC key, and any other context leaves the map as it is.
            ContactScreenContext.NOTIFICATION -> this + (
                SegmentDataLayerKey.STC to
                    "pn-product-ad_reply_reminder-app_ad_reply_reminder".asDataLayerValue()
                )

            else -> this
        }

    /**
     * The merchan list always holds exactly one AdAction, built from the ad id in adTrackingData.
     */
    internal fun transform(trackingEvent: LeadToAddFavorite) = SegmentEvent(
        id = SegmentEventId.AdSavedFavorited,
        values = getDataLayer(trackingEvent)
            .merchan(listOf(MerchanTrackingData.AdAction(trackingEvent.adTrackingData.adId))),
    )
}
