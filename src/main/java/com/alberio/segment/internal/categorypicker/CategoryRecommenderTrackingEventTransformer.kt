/*
 * Maps the category recommender's tracking events to Segment events through three parallel
 * exhaustive `when` blocks over the same sealed type: one for the event id, one for the schema
 * version and one for the data layer. A new subtype must be added to all three, and its id,
 * version and fields have to agree. Several events share an id. Empty and error suggestions both
 * become PTACategorySuggestedError, and the three click kinds all become
 * PTACategorySuggestedClicked, so within each group the events differ only in their data.
 */
package com.alberio.segment.internal.categorypicker

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adCategoryId
import com.alberio.segment.internal.ad.adTitle
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.ad.label
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerValue
import com.alberio.tracking.events.categoryPicker.CategoryRecommenderTrackingEvent
import com.alberio.tracking.events.categoryPicker.CategoryRecommenderTrackingEvent.CategoryGroupSelected
import com.alberio.tracking.events.categoryPicker.CategoryRecommenderTrackingEvent.CategorySuggestionsEmpty
import com.alberio.tracking.events.categoryPicker.CategoryRecommenderTrackingEvent.CategorySuggestionsError
import com.alberio.tracking.events.categoryPicker.CategoryRecommenderTrackingEvent.CategorySuggestionsShown
import com.alberio.tracking.events.categoryPicker.CategoryRecommenderTrackingEvent.ChooseCategoryClicked
import com.alberio.tracking.events.categoryPicker.CategoryRecommenderTrackingEvent.OtherCategoryClicked
import com.alberio.tracking.events.categoryPicker.CategoryRecommenderTrackingEvent.SuggestedCategoryClicked

internal object CategoryRecommenderTrackingEventTransformer {

    /**
     * Each helper runs once per event and reads only the event, so the order of the named
     * arguments doesn't change the result.
     */
    fun transform(event: CategoryRecommenderTrackingEvent): SegmentEvent = SegmentEvent(
        id = getSegmentEventId(event),
        version = getSegmentEventVersion(event),
        values = getSegmentEventValues(event)
    )

    /**
     * Empty and error results share one id and the same field set (hitInformation and vertical),
     * so only their hitInformation values tell them apart. CategoryGroupSelected reuses
     * PTACategorySelectionClicked, the id the icon picker also sends for its selections.
     */
    private fun getSegmentEventId(event: CategoryRecommenderTrackingEvent): SegmentEventId = when (event) {
        is CategorySuggestionsShown -> SegmentEventId.PTACategorySuggestedShowed
        is CategorySuggestionsEmpty, is CategorySuggestionsError -> SegmentEventId.PTACategorySuggestedError
        is CategoryGroupSelected -> SegmentEventId.PTACategorySelectionClicked
        is ChooseCategoryClicked,
        is SuggestedCategoryClicked,
        is OtherCategoryClicked -> SegmentEventId.PTACategorySuggestedClicked
    }

    /**
     * Declared nullable, yet every branch returns a value: 2 for CategoryGroupSelected and 1 for
     * all the rest.
     */
    private fun getSegmentEventVersion(event: CategoryRecommenderTrackingEvent): Int? = when (event) {
        is CategoryGroupSelected -> 2
        is CategorySuggestionsShown,
        is CategorySuggestionsEmpty,
        is CategorySuggestionsError,
        is ChooseCategoryClicked,
        is SuggestedCategoryClicked,
        is OtherCategoryClicked -> 1
    }

    /**
     * Every branch sends vertical. The click events add adTitle, hitInformation and label, while
     * suggestion results send adTitle when shown, or hitInformation when empty or failed. Only
     * SuggestedCategoryClicked carries a category tree: it adds the tree's categories and the
     * deepest category id, and the safe call hands adCategoryId null when the tree has no deepest
     * id. CategoryGroupSelected sets hitOrigin to the PublishCategorySelection page-name label,
     * the same page name the ChooseCategoryGroupScreen view sends.
     */
    private fun getSegmentEventValues(event: CategoryRecommenderTrackingEvent): Map<SegmentDataLayerKey, SegmentDataLayerValue> = when (event) {
        is CategorySuggestionsShown -> SegmentCommonDataLayerValues.add(
            dataLayer()
                .adTitle(event.adTitle)
                .vertical(event.vertical)
        )

        is CategorySuggestionsEmpty -> SegmentCommonDataLayerValues.add(
            dataLayer()
                .hitInformation(event.hitInformation)
                .vertical(event.vertical)
        )

        is CategorySuggestionsError -> SegmentCommonDataLayerValues.add(
            dataLayer()
                .hitInformation(event.hitInformation)
                .vertical(event.vertical)
        )

        is ChooseCategoryClicked -> SegmentCommonDataLayerValues.add(
            dataLayer()
                .adTitle(event.adTitle)
                .vertical(event.vertical)
                .hitInformation(event.hitInformation)
                .label(event.label)
        )

        is SuggestedCategoryClicked -> SegmentCommonDataLayerValues.add(
            dataLayer()
                .adTitle(event.adTitle)
                .vertical(event.vertical)
                .hitInformation(event.hitInformation)
                .label(event.label)
                .addCategories(event.trackingEventCategoryTree)
                .adCategoryId(event.trackingEventCategoryTree.deepestCategoryId?.toInt())
        )

        is OtherCategoryClicked -> SegmentCommonDataLayerValues.add(
            dataLayer()
                .adTitle(event.adTitle)
                .vertical(event.vertical)
                .hitInformation(event.hitInformation)
                .label(event.label)
        )

        is CategoryGroupSelected -> SegmentCommonDataLayerValues.add(
            dataLayer()
                .vertical(event.vertical)
                .hitInformation(event.hitInformation)
                .hitOrigin(SegmentDataLayerPageName.PublishCategorySelection.label)
        )
    }
}
