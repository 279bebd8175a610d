/*
 * Converts an ad report into an AdReported Segment event. A private extension picks the page type
 * from the screen the report came from. transform fills the data layer with the ad's categories,
 * that page type, the complaint label as report type, the ad info and the seller id.
 */
package com.alberio.segment.internal.misc

import com.alberio.core.screenContext.ReportScreenContext
import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.adSellerId
import com.alberio.segment.internal.ad.and
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.events.report.FullAdReportedEvent

internal object ReportAdEventTransformer {

    private fun FullAdReportedEvent.mapPageType(): SegmentDataLayerPageType {
        // Only AD_DETAIL maps to AdDetail; every other report screen context falls to AdList.
        return if (reportScreenContext == ReportScreenContext.AD_DETAIL) {
            SegmentDataLayerPageType.AdDetail
        } else {
            SegmentDataLayerPageType.AdList
        }
    }

    fun transform(trackingEvent: FullAdReportedEvent): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.AdReported,
            values = dataLayer()
                .addCategories(trackingEvent.adInfo.categoryTree)
                .pageType(trackingEvent.mapPageType())
                .and(
                    SegmentDataLayerKey.ReportType to trackingEvent.complainTypeLabel
                )
                .adInfo(trackingEvent.adInfo)
                .adSellerId(value = trackingEvent.adInfo.sellerId)
        )
    }

}
