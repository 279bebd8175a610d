/*
 * Defines the closed set of category recommender events as immutable data classes, each carrying
 * the vertical plus whichever of hit information, ad title, label and category tree that outcome
 * reports.
 */
package com.alberio.tracking.events.categoryPicker

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.TrackingEventCategoryTree

/**
 * Sealed, so a when over these events can be exhaustive without an else branch, and a new subclass
 * breaks such whens until it is handled.
 */
sealed class CategoryRecommenderTrackingEvent : TrackingEvent {
    /**
     * Only this case carries the full category tree alongside the label.
     */
    data class SuggestedCategoryClicked(
        val hitInformation: String,
        val adTitle: String,
        val vertical: Vertical,
        val label: String,
        val trackingEventCategoryTree: TrackingEventCategoryTree
    ) : CategoryRecommenderTrackingEvent()

    /**
     * Empty and error cases share identical fields, but being distinct classes they never compare
     * equal.
     */
    data class CategorySuggestionsEmpty(
        val hitInformation: String,
        val vertical: Vertical
    ) : CategoryRecommenderTrackingEvent()

    data class CategorySuggestionsError(
        val hitInformation: String,
        val vertical: Vertical
    ) : CategoryRecommenderTrackingEvent()

    /**
     * Unlike the other cases, this carries no hit information.
     */
    data class CategorySuggestionsShown(
        val adTitle: String,
        val vertical: Vertical
    ) : CategoryRecommenderTrackingEvent()

    data class ChooseCategoryClicked(
        val hitInformation: String,
        val adTitle: String,
        val vertical: Vertical,
        val label: String
    ) : CategoryRecommenderTrackingEvent()

    data class OtherCategoryClicked(
        val hitInformation: String,
        val adTitle: String,
        val vertical: Vertical,
        val label: String
    ) : CategoryRecommenderTrackingEvent()

    data class CategoryGroupSelected(
        val hitInformation: String,
        val vertical: Vertical
    ) : CategoryRecommenderTrackingEvent()
}
