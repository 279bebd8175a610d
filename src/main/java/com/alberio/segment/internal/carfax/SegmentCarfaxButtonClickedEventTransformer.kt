/*
 * Builds the Segment event for a Carfax button click. The getDataLayer extension assembles
 * vertical, categories, page type and the fixed carfax label, then hands the layer to the common
 * values' add(). transform then appends the event's merchan data to that result under the
 * CarFaxButtonClicked id.
 */
package com.alberio.segment.internal.carfax

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.label
import com.alberio.segment.internal.ad.merchan
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.tracking.events.detail.CarfaxButtonClickEvent

internal object SegmentCarfaxButtonClickedEventTransformer {

    const val CARFAX_LABEL = "carfax"

    /**
     * The with block brings SegmentCommonDataLayerValues into scope so the chain can end by
     * passing the layer to add().
     */
    private fun CarfaxButtonClickEvent.getDataLayer() = with(SegmentCommonDataLayerValues) {
        dataLayer()
            .vertical(adTrackingData)
            .addCategories(adTrackingData.categoryTree)
            .pageType(trackingScreenContext)
            .label(CARFAX_LABEL)
            .let { add(it) }
    }

    /**
     * merchanTrackingData is wrapped in a one-element list before being added to the layer
     * returned by getDataLayer.
     */
    internal fun transform(trackingEvent: CarfaxButtonClickEvent) = with(trackingEvent) {
        SegmentEvent(
            id = SegmentEventId.CarFaxButtonClicked,
            values = getDataLayer()
                .merchan(listOf(merchanTrackingData))
        )
    }
}
