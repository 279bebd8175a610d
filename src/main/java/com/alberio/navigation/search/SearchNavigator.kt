/*
 * Declares the search navigation actions: filters, suggested and saved searches, editing a saved
 * search's filters, and the AI searcher. All but one start from a NavigationAwareComponent.
 * Editing filters goes through an ActivityResultLauncher with a Context, so its result returns to
 * the launcher's callback.
 */
package com.alberio.navigation.search

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.alberio.core.base.NavigationAwareComponent

interface SearchNavigator {
    fun navigateToSearchFilters(
        navigationAwareComponent: NavigationAwareComponent,
        afterSearch: AfterSearchNavigationParams,
    )

    fun navigateToSuggestedSearches(
        navigationAwareComponent: NavigationAwareComponent,
        params: SuggestedSearchesParams,
    )

    /**
     * Both flags default to false, so a plain call is an ordinary, non-deep-link entry.
     */
    fun navigateToSavedSearches(
        navigationAwareComponent: NavigationAwareComponent,
        isDeepLink: Boolean = false,
        showSearchesAtInit: Boolean = false,
    )

    fun navigateToEditSearchFilters(
        activityResultLauncher: ActivityResultLauncher<Intent>,
        context: Context,
        savedSearchId: String,
    )

    fun navigateToAiSearcher(
        navigationAwareComponent: NavigationAwareComponent,
    )
}
