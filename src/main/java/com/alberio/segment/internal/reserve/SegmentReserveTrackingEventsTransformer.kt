/*
 * Maps reserve-flow tracking events to Segment events. transform picks a builder by subtype, and
 * every builder starts from extraValues on the event's AdTrackingData. The status-button path also
 * layers channel, page type and hit information over that base through
 * getAdStatusButtonClickedSegmentEvent. Two click subtypes produce null instead of an event.
 */
package com.alberio.segment.internal.reserve

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.reserve.ActiveAdStatusButtonClickedEvent
import com.alberio.tracking.events.reserve.MarkAsSoldAdStatusButtonClickedEvent
import com.alberio.tracking.events.reserve.PausedAdStatusButtonClickedEvent
import com.alberio.tracking.events.reserve.ReleaseButtonClickedDataEvent
import com.alberio.tracking.events.reserve.ReleaseButtonClickedEvent
import com.alberio.tracking.events.reserve.ReserveButtonClickedDataEvent
import com.alberio.tracking.events.reserve.ReserveButtonClickedEvent
import com.alberio.tracking.events.reserve.ReserveTrackingEvents
import com.alberio.tracking.events.reserve.ReservedAdStatusButtonClickedEvent

internal object SegmentReserveTrackingEventsTransformer {
    /**
     * Reserve and release clicks that carry data map to their own ids, while their plain
     * counterparts return null and send nothing. The four status clicks all become
     * AdStatusButtonClicked and differ only by the hit text: activo, reservado, pausado or
     * vendido. With no else branch, a new ReserveTrackingEvents subtype must be listed here to
     * compile.
     */
    fun transform(event: ReserveTrackingEvents) = when (event) {
        is ReserveButtonClickedDataEvent -> event.toSegmentEvent()

        is ReleaseButtonClickedDataEvent -> event.toSegmentEvent()

        is ReserveButtonClickedEvent,
        is ReleaseButtonClickedEvent -> null

        is ActiveAdStatusButtonClickedEvent -> event.toSegmentEvent()
        is ReservedAdStatusButtonClickedEvent -> event.toSegmentEvent()
        is PausedAdStatusButtonClickedEvent -> getAdStatusButtonClickedSegmentEvent(event.data, hit = "pausado")
        is MarkAsSoldAdStatusButtonClickedEvent -> getAdStatusButtonClickedSegmentEvent(event.data, hit = "vendido")
    }

    private fun ReserveButtonClickedDataEvent.toSegmentEvent() =
        SegmentEvent(id = SegmentEventId.ReserveAdButtonClicked, values = adTrackingData.extraValues())

    /**
     * The release event exposes its AdTrackingData as data, while the reserve event above uses
     * adTrackingData; both feed the same extraValues base.
     */
    private fun ReleaseButtonClickedDataEvent.toSegmentEvent() =
        SegmentEvent(id = SegmentEventId.ReleaseAdButtonClicked, values = data.extraValues())

    private fun ReservedAdStatusButtonClickedEvent.toSegmentEvent() =
        getAdStatusButtonClickedSegmentEvent(this.data, hit = "reservado")

    private fun ActiveAdStatusButtonClickedEvent.toSegmentEvent() =
        getAdStatusButtonClickedSegmentEvent(this.data, hit = "activo")

    /**
     * Takes the category and vertical base from extraValues, then chains channel MyAccount, page
     * type AdList and the given hit as hit information. The id is the same for every status, so
     * hit is the only field that tells the statuses apart.
     */
    private fun getAdStatusButtonClickedSegmentEvent(
        data: AdTrackingData,
        hit: String
    ): SegmentEvent {
        val dataLayer = data.extraValues()
            .channel(
                value = SegmentDataLayerChannel.MyAccount
            )
            .pageType(
                value = SegmentDataLayerPageType.AdList
            )
            .hitInformation(
                hit
            )
        return SegmentEvent(
            id = SegmentEventId.AdStatusButtonClicked,
            values = dataLayer
        )
    }

    /**
     * Shared base for every non-null event in this object: a fresh dataLayer() passed through
     * addCategories and then vertical, both reading this AdTrackingData.
     */
    private fun AdTrackingData.extraValues() = dataLayer()
        .addCategories(this)
        .vertical(this)
}
