/*
 * Builds Segment PageViewed events for the contact screen and the full contact form screen. Each
 * transform overload delegates to a private builder. The builder seeds the data layer with a fixed
 * page name and event name, plus a page type derived from the screen's contact context. It then
 * adds category and vertical entries taken from the screen's ad tracking data. The two builders
 * differ only in their page name and event name constants.
 */
package com.alberio.segment.internal.contact

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerEventName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.segment.internal.data.values.SegmentDataLayerValue
import com.alberio.tracking.screens.contact.ContactScreen
import com.alberio.tracking.screens.contact.FullContactFormScreen

internal object ContactScreenTransformer {

    /**
     * Kotlin picks between the two transform overloads from the static type of the argument, so
     * each screen type gets its own data layer.
     */
    fun transform(trackingScreen: ContactScreen): SegmentEvent = SegmentEvent(
        id = SegmentEventId.PageViewed,
        values = buildDataLayerForContact(trackingScreen)
    )

    fun transform(trackingScreen: FullContactFormScreen): SegmentEvent = SegmentEvent(
        id = SegmentEventId.PageViewed,
        values = buildDataLayerForContactForm(trackingScreen)
    )

    /**
     * The three seed entries are passed to dataLayer first. addCategories and vertical then extend
     * that map from the same adTrackingData.
     */
    private fun buildDataLayerForContact(trackingScreen: ContactScreen): Map<SegmentDataLayerKey, SegmentDataLayerValue> {
        return dataLayer(
            SegmentDataLayerKey.PageName to SegmentDataLayerPageName.ContactScreen,
            SegmentDataLayerKey.EventName to SegmentDataLayerEventName.ContactButton,
            SegmentDataLayerKey.PageType to trackingScreen.contactScreenContext.getPageType()
        )
            .addCategories(trackingScreen.adTrackingData)
            .vertical(trackingScreen.adTrackingData)
    }

    /**
     * This matches buildDataLayerForContact except that it uses the contact-form page name and the
     * email event name.
     */
    private fun buildDataLayerForContactForm(trackingScreen: FullContactFormScreen): Map<SegmentDataLayerKey, SegmentDataLayerValue> {
        return dataLayer(
            SegmentDataLayerKey.PageName to SegmentDataLayerPageName.ContactFormScreen,
            SegmentDataLayerKey.EventName to SegmentDataLayerEventName.ContactFormEmail,
            SegmentDataLayerKey.PageType to trackingScreen.contactScreenContext.getPageType()
        )
            .addCategories(trackingScreen.adTrackingData)
            .vertical(trackingScreen.adTrackingData)
    }

    /**
     * Only AD_DETAIL maps to AdDetail. Every other context falls through to AdList, so a new
     * context value is reported as an ad list unless it is handled here.
     */
    private fun ContactScreenContext.getPageType(): SegmentDataLayerPageType {
        return if (this == ContactScreenContext.AD_DETAIL) {
            SegmentDataLayerPageType.AdDetail
        } else {
            SegmentDataLayerPageType.AdList
        }
    }
}
