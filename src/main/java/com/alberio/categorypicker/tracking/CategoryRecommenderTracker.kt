/*
 * Reports screen views and user actions of the category recommender flow to the tracking
 * dispatcher. Almost every event is tagged with the Misc vertical; only group selection uses the
 * vertical of the chosen item. The companion strings are sent as hit information for manual
 * choice, other category, empty and error outcomes. A suggested-category click sends its position
 * instead. The last string argument is "false" for the choose and other-category clicks and "true"
 * for a suggested-category click.
 */
package com.alberio.categorypicker.tracking

import com.alberio.categorypicker.ui.recommender.chooseCategoryGroup.CategoryGroupItem
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.TrackingEventCategoryTree
import com.alberio.tracking.events.categoryPicker.CategoryRecommenderScreenEvent
import com.alberio.tracking.events.categoryPicker.CategoryRecommenderTrackingEvent

class CategoryRecommenderTracker(
    private val trackingDispatcher: TrackingDispatcher,
    private val stringResourcesRepository: StringResourcesRepository,
) {
    fun trackAICategoryRecommendationsScreen() =
        trackingDispatcher.trackScreen(
            CategoryRecommenderScreenEvent.AICategoryRecommendationsScreen(Vertical.Misc)
        )

    fun trackChooseCategoryGroupScreen() =
        trackingDispatcher.trackScreen(CategoryRecommenderScreenEvent.ChooseCategoryGroupScreen)

    /**
     * The group title is resolved through the string repository and lowercased, so the label
     * follows whatever text the repository returns. For example, a title resolving to "Motor" is
     * sent as "motor".
     */
    fun trackCategoryGroupSelected(item: CategoryGroupItem) =
        trackingDispatcher.trackEvent(
            CategoryRecommenderTrackingEvent.CategoryGroupSelected(
                stringResourcesRepository.get(item.titleResId).lowercase(),
                item.vertical
            )
        )

    /**
     * The ad title is sent unchanged, with no lowercasing, unlike the group title.
     */
    fun trackCategorySuggestionsShown(adTitle: String) {
        trackingDispatcher.trackEvent(
            CategoryRecommenderTrackingEvent.CategorySuggestionsShown(
                adTitle, Vertical.Misc
            )
        )
    }

    /**
     * Failure and an empty result are reported as separate events, each with its own fixed hit
     * string.
     */
    fun trackErrorCategorySuggestions() {
        trackingDispatcher.trackEvent(
            CategoryRecommenderTrackingEvent.CategorySuggestionsError(
                ERROR_HIT_INFORMATION, Vertical.Misc
            )
        )
    }

    fun trackEmptyCategorySuggestions() {
        trackingDispatcher.trackEvent(
            CategoryRecommenderTrackingEvent.CategorySuggestionsEmpty(
                EMPTY_LIST_HIT_INFORMATION, Vertical.Misc
            )
        )
    }

    fun trackChooseCategoryClicked(adTitle: String) {
        trackingDispatcher.trackEvent(
            CategoryRecommenderTrackingEvent.ChooseCategoryClicked(
                CHOOSE_CATEGORY_HIT_INFORMATION, adTitle, Vertical.Misc, "false"
            )
        )
    }

    fun trackOtherCategoryClicked(adTitle: String) {
        trackingDispatcher.trackEvent(
            CategoryRecommenderTrackingEvent.OtherCategoryClicked(
                OTHER_CATEGORY_HIT_INFORMATION, adTitle, Vertical.Misc, "false"
            )
        )
    }

    /**
     * The position is turned into a string and used as the hit information in place of a constant.
     * For example, 2 is sent as "2". The category tree is passed through untouched.
     */
    fun trackSuggestedCategoryClicked(adTitle: String, position: Int, trackingEventCategoryTree: TrackingEventCategoryTree) {
        trackingDispatcher.trackEvent(
            CategoryRecommenderTrackingEvent.SuggestedCategoryClicked(
                position.toString(), adTitle, Vertical.Misc, "true", trackingEventCategoryTree
            )
        )
    }

    /**
     * These values are sent verbatim, so editing them changes the tracked data.
     */
    companion object {
        const val CHOOSE_CATEGORY_HIT_INFORMATION = "seleccionar categoría manual"
        const val OTHER_CATEGORY_HIT_INFORMATION = "otra categoría"
        const val EMPTY_LIST_HIT_INFORMATION = "recommendedCategoriesEmptyListError"
        const val ERROR_HIT_INFORMATION = "recommendedCategoriesError"
    }
}
