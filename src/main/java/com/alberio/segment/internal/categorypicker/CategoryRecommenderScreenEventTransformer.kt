/*
 * Converts category-recommender screen views into PageViewed Segment events, always tagged version
 * 6. getSegmentEventValues picks one data layer per screen. Both screens share the PublishAd
 * channel and page type. Only the category group screen sets an event name, and only the AI
 * recommendations screen carries a vertical taken from the event. Each map goes through
 * SegmentCommonDataLayerValues.add before it becomes the event data.
 */
package com.alberio.segment.internal.categorypicker

import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.eventName
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerEventName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.segment.internal.data.values.SegmentDataLayerValue
import com.alberio.tracking.events.categoryPicker.CategoryRecommenderScreenEvent

internal object CategoryRecommenderScreenEventTransformer {

    /**
     * Version 6 is hard-coded for both screens, so changing it changes every page view sent from
     * here.
     */
    fun transform(event: CategoryRecommenderScreenEvent): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = getSegmentEventValues(event),
            version = 6
        )

    /**
     * An exhaustive `when` expression: a new screen subtype must get its own branch here or the
     * code won't compile.
     */
    private fun getSegmentEventValues(event: CategoryRecommenderScreenEvent): Map<SegmentDataLayerKey, SegmentDataLayerValue> =
        when (event) {
            // ChooseCategoryGroupScreen is matched without `is`, so it is a singleton object. The
            // AI screen is matched by type because it carries its own vertical.
            CategoryRecommenderScreenEvent.ChooseCategoryGroupScreen -> SegmentCommonDataLayerValues.add(
                dataLayer()
                    .channel(SegmentDataLayerChannel.PublishAd)
                    .eventName(SegmentDataLayerEventName.PublishCategorySelection)
                    .pageName(SegmentDataLayerPageName.PublishCategorySelection)
                    .pageType(SegmentDataLayerPageType.PublishAd)
            )

            is CategoryRecommenderScreenEvent.AICategoryRecommendationsScreen -> SegmentCommonDataLayerValues.add(
                dataLayer()
                    .channel(SegmentDataLayerChannel.PublishAd)
                    .pageName(SegmentDataLayerPageName.AICategoryRecommendations)
                    .pageType(SegmentDataLayerPageType.PublishAd)
                    .vertical(event.vertical)
            )
        }
}
