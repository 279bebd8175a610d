/*
 * Maps each related-ad tracking event to a Segment event. invoke dispatches on the event's subtype
 * to a private map function; each starts from dataLayer(), sets an event type, adds the shared
 * recommendation metadata, and stores either a single ad (for clicks) or a list of ads (for
 * impressions and module views) under the related-event object key. The helper extensions below
 * build the RelatedObjectTrackingData, RelatedObjectsTrackingData and
 * RelatedRecommendationTrackingData values whose get maps become the data layer entries.
 */
package com.alberio.segment.internal.related

import com.alberio.core.tracking.toAdSdrn
import com.alberio.segment.internal.ad.and
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.eventType
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentDataLayerKey.RelatedEventObject
import com.alberio.segment.internal.data.SegmentDataLayerKey.RelatedEventRecommendation
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.SegmentEventId.RelatedAdImpression
import com.alberio.segment.internal.data.SegmentEventId.RelatedAdWidgetViewed
import com.alberio.segment.internal.data.values.SegmentDataLayerEventType.Click
import com.alberio.segment.internal.data.values.SegmentDataLayerEventType.Engagement
import com.alberio.segment.internal.data.values.SegmentDataLayerEventType.View
import com.alberio.segment.internal.data.values.SegmentDataLayerValue
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.related.RelatedAdClicked
import com.alberio.tracking.events.related.RelatedAdClickedV2
import com.alberio.tracking.events.related.RelatedAdEvent
import com.alberio.tracking.events.related.RelatedAdsImpressionsCollectedTrackingEvent
import com.alberio.tracking.events.related.RelatedAdsModuleViewedTrackingEvent
import com.alberio.tracking.events.related.RelatedAdsModuleViewedTrackingEventV2

internal object SegmentRelatedAdsEventTransformer {

    /**
     * The when has no else branch, so every RelatedAdEvent subtype must be listed here; both click
     * versions end up with the RelatedAdClicked event id and both module-view versions with
     * RelatedAdWidgetViewed.
     */
    operator fun invoke(relatedAdEvent: RelatedAdEvent): SegmentEvent = when (relatedAdEvent) {
        is RelatedAdClicked -> relatedAdEvent.mapClicked()
        is RelatedAdsImpressionsCollectedTrackingEvent -> relatedAdEvent.mapImpressions()
        is RelatedAdsModuleViewedTrackingEvent -> relatedAdEvent.mapViewed()
        is RelatedAdClickedV2 -> relatedAdEvent.mapClicked()
        is RelatedAdsModuleViewedTrackingEventV2 -> relatedAdEvent.mapViewed()
    }

    /**
     * Impressions are tagged as Engagement, and their ranks keep listPosition unchanged because
     * toRelatedObjectsTrackingData passes shouldFixPosition = false.
     */
    private fun RelatedAdsImpressionsCollectedTrackingEvent.mapImpressions() = SegmentEvent(
        RelatedAdImpression,
        dataLayer()
            .eventType(Engagement)
            .severalObjectKey(
                this.toRelatedObjectsTrackingData(),
            )
            .recommendation(
                this.toRelatedRecommendationTrackingData(),
            ),
    )

    /**
     * The first module-view version is tagged as View and adds one to each element's listPosition,
     * so listPosition 0 is reported as rank 1.
     */
    private fun RelatedAdsModuleViewedTrackingEvent.mapViewed() = SegmentEvent(
        RelatedAdWidgetViewed,
        dataLayer()
            .eventType(View)
            .severalObjectKey(
                this.toRelatedObjectsTrackingData(),
            )
            .recommendation(
                this.toRelatedRecommendationTrackingData(),
            ),
    )

    /**
     * The clicked ad goes in as a single object rather than a list, with rank position + 1, so a
     * click at position 2 reports rank 3.
     */
    private fun RelatedAdClicked.mapClicked() = SegmentEvent(
        SegmentEventId.RelatedAdClicked,
        dataLayer()
            .eventType(Click)
            .recommendation(
                this.toRelatedRecommendationTrackingData(),
            )
            .objectKey(
                this.toRelatedObjectTrackingData(),
            ),
    )

    /**
     * The carousel version of a click is reported as a related-ad click in the same form.
     */
    private fun RelatedAdClickedV2.mapClicked() = SegmentEvent(
        SegmentEventId.RelatedAdClicked,
        dataLayer()
            .eventType(Click)
            .recommendation(
                this.toRelatedRecommendationTrackingData(),
            )
            .objectKey(
                RelatedObjectTrackingData(id = this.adId, rank = this.position + 1, type = "RecommendationItem"),
            ),
    )

    /**
     * The carousel version of a module view lists the ads of every carousel, ranked as in the
     * first version.
     */
    private fun RelatedAdsModuleViewedTrackingEventV2.mapViewed() = SegmentEvent(
        RelatedAdWidgetViewed,
        dataLayer()
            .eventType(View)
            .severalObjectKey(
                this.elements.flatMap { it.ads }.let { ads ->
                    RelatedObjectsTrackingData(
                        items = ads.map { it.toRelatedObjectTrackingData(shouldFixPosition = true) },
                        numItems = ads.size,
                        type = "RecommendationList",
                    )
                },
            )
            .recommendation(
                this.toRelatedRecommendationTrackingData(),
            ),
    )

    /**
     * objectKey and severalObjectKey both write to the RelatedEventObject key and differ only in
     * the value type, so that key holds either one ad or a list of ads depending on which is
     * called.
     */
    private fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.objectKey(
        relatedObjectTrackingData: RelatedObjectTrackingData,
    ): Map<SegmentDataLayerKey, SegmentDataLayerValue> =
        and(RelatedEventObject, relatedObjectTrackingData)

    private fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.severalObjectKey(
        relatedObjectTrackingData: RelatedObjectsTrackingData,
    ): Map<SegmentDataLayerKey, SegmentDataLayerValue> =
        and(RelatedEventObject, relatedObjectTrackingData)

    /**
     * The type is fixed as "RecommendationItem", the same value used for the items built from ad
     * impressions.
     */
    private fun RelatedAdClicked.toRelatedObjectTrackingData() = RelatedObjectTrackingData(
        id = this.adId,
        rank = this.position + 1,
        type = "RecommendationItem",
    )

    /**
     * The same ad impression type feeds both impressions and module views; shouldFixPosition
     * decides whether listPosition is shifted, so listPosition 4 gives rank 5 when true and rank 4
     * when false.
     */
    private fun MerchanTrackingData.AdImpression.toRelatedObjectTrackingData(
        shouldFixPosition: Boolean,
    ) = RelatedObjectTrackingData(
        id = this.adId,
        rank = this.listPosition.let {
            if (shouldFixPosition) it + 1 else it
        },
        type = "RecommendationItem",
    )

    /**
     * numItems is taken from elements.size, the same list that produces items, so the count equals
     * the number of entries in items.
     */
    private fun RelatedAdsModuleViewedTrackingEvent.toRelatedObjectsTrackingData() =
        RelatedObjectsTrackingData(
            items = this.elements.map {
                it.toRelatedObjectTrackingData(shouldFixPosition = true)
            },
            numItems = this.elements.size,
            type = "RecommendationList",
        )

    /**
     * Uses the impressions list for both items and numItems, leaving each listPosition as it is.
     */
    private fun RelatedAdsImpressionsCollectedTrackingEvent.toRelatedObjectsTrackingData() =
        RelatedObjectsTrackingData(
            items = this.impressions.map {
                it.toRelatedObjectTrackingData(shouldFixPosition = false)
            },
            numItems = this.impressions.size,
            type = "RecommendationList",
        )

    /**
     * Stores the recommendation metadata under RelatedEventRecommendation, a key apart from
     * RelatedEventObject, so the object entry and the metadata sit side by side in one data layer.
     */
    private fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.recommendation(
        relatedRecommendationTrackingData: RelatedRecommendationTrackingData,
    ): Map<SegmentDataLayerKey, SegmentDataLayerValue> =
        and(RelatedEventRecommendation, relatedRecommendationTrackingData)

    /**
     * Defined on the RelatedAdEvent base type so all five map functions share it;
     * recommendationType and type are fixed strings, and sourceAdId is converted with toAdSdrn
     * before it becomes the "queryparams_itemid" value.
     */
    private fun RelatedAdEvent.toRelatedRecommendationTrackingData() = RelatedRecommendationTrackingData(
        recommendationId = this.recommendationId,
        adId = this.sourceAdId.toAdSdrn(),
        listName = this.listName,
        recommendationType = "related-items",
        type = "RecommendationMetadata",
        source = this.source,
    )
}
