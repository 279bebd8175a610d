/*
 * Turns category-picker interactions into tracking events and screen views sent through the
 * dispatcher. Each handler takes the current picker state and a forPublish flag, and the state
 * decides which event, if any, is sent. Selections from search results also look up the category
 * tree in the local repository to build a breadcrumb. The only state kept is a lazily created
 * breadcrumb builder, so the handlers can be called in any order.
 */
package com.alberio.categorypicker.events

import com.alberio.category.entities.AdCategory
import com.alberio.categorypicker.CategoryBreadcrumbBuilder
import com.alberio.categorypicker.IconCategoryPickerState
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.categoryPicker.BackPressedWhileSearching
import com.alberio.tracking.events.categoryPicker.CategorySelectedClicking
import com.alberio.tracking.events.categoryPicker.CategorySelectedSearching
import com.alberio.tracking.events.categoryPicker.IconCategoryPickerForPublishScreen
import com.alberio.tracking.events.categoryPicker.IconCategoryPickerForSearchScreen
import com.alberio.tracking.events.categoryPicker.IconCategorySelectionClicked
import com.alberio.tracking.events.categoryPicker.SearchByTextBoxUsed
import com.alberio.tracking.events.categoryPicker.SearchClick

class CategoryPickerTrackingCompanion(
    private val trackingDispatcher: TrackingDispatcher,
    private val localCategoryRepository: LocalCategoryRepository
) {
    /**
     * Created on first use, which happens only when a category is picked from search results.
     */
    private val categoryBreadcrumbBuilder: CategoryBreadcrumbBuilder by lazy {
        CategoryBreadcrumbBuilder()
    }

    fun onCategorySelected(
        category: AdCategory,
        state: IconCategoryPickerState,
        forPublish: Boolean
    ) {
        // Both browsing states send the same clicking event; only search results add a breadcrumb
        // and the search text.
        when (state) {
            is IconCategoryPickerState.ShowingIconCategories -> {
                trackingDispatcher.trackEvent(
                    CategorySelectedClicking(category.name, forPublish)
                )
            }
            is IconCategoryPickerState.ShowingCategoryList -> {
                trackingDispatcher.trackEvent(
                    CategorySelectedClicking(category.name, forPublish)
                )
            }
            is IconCategoryPickerState.ShowingSearchResults -> {
                // Every search-result selection does a repository lookup by the selected id, and
                // the breadcrumb is built from the tree it returns.
                val topLevelCategory = localCategoryRepository.getCategoryTree(category.id)
                val breadCrumb = categoryBreadcrumbBuilder.build(topLevelCategory)
                trackingDispatcher.trackEvent(
                    CategorySelectedSearching(
                        categoryName = breadCrumb.ifEmpty { category.name },
                        searchText = state.searchText,
                        forPublish = forPublish,
                    )
                )
            }
        }
    }

    fun onSearchTextChange(
        searchText: String,
        state: IconCategoryPickerState,
        forPublish: Boolean
    ) {
        // This fires on every change once the text has two or more characters, so typing "abc"
        // sends it twice, at "ab" and at "abc".
        if (searchText.length >= 2) {
            trackingDispatcher.trackEvent(SearchByTextBoxUsed(forPublish))
        }
        // Clearing the box while results are showing is tracked like a back press, with the
        // previous search text from the state rather than the new empty text.
        if (state is IconCategoryPickerState.ShowingSearchResults) {
            if (searchText.isEmpty()) {
                trackingDispatcher.trackEvent(
                    BackPressedWhileSearching(
                        state.searchText, forPublish
                    )
                )
            }
        }
    }

    fun onSearchEditClick(forPublish: Boolean) {
        trackingDispatcher.trackEvent(SearchClick(forPublish))
    }

    fun onBackPressed(state: IconCategoryPickerState, forPublish: Boolean) {
        // Back is tracked only when leaving search results; the other states send nothing.
        when (state) {
            is IconCategoryPickerState.ShowingIconCategories -> {/* Do nothing */
            }
            is IconCategoryPickerState.ShowingCategoryList -> {/* Do nothing */
            }
            is IconCategoryPickerState.ShowingSearchResults -> {
                trackingDispatcher.trackEvent(
                    BackPressedWhileSearching(
                        state.searchText, forPublish
                    )
                )
            }
        }
    }

    fun onIconCategorySelected(label: String, forPublish: Boolean) {
        trackingDispatcher.trackEvent(
            IconCategorySelectionClicked(label = label, forPublish = forPublish)
        )
    }

    fun onScreenView(forPublish: Boolean) {
        // The flag picks which of the two picker screens is reported.
        if (forPublish) {
            trackingDispatcher.trackScreen(IconCategoryPickerForPublishScreen)
        } else {
            trackingDispatcher.trackScreen(IconCategoryPickerForSearchScreen)
        }
    }
}
