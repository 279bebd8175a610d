/*
 * Implements search navigation, mostly by handing an intent builder to a NavigationAwareComponent,
 * which supplies the Context. A feature flag read at navigation time picks which activity shows
 * suggested searches. Saved searches open through the tab navigator only for logged users and send
 * everyone else to login. Editing a saved search's filters goes through a caller-provided result
 * launcher, so the caller receives the outcome.
 */
package com.alberio.search.common.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.alberio.ai.modal.AiSearcherActivity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.session.SessionRepository
import com.alberio.experiments.featureFlags.SuggestedSearchesComposeMigrationFeatureFlag
import com.alberio.navigation.AfterLoginNavigation
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.TabTargetNavigator
import com.alberio.navigation.search.AfterSearchNavigationParams
import com.alberio.navigation.search.SearchNavigator
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.navigation.userArea.LoginNavigator
import com.alberio.searchFilters.ui.SearchFiltersActivity
import com.alberio.suggested.ui.SuggestedSearchesActivity
import com.alberio.suggested.v2.SuggestedSearchesComposableActivity

class SearchNavigatorImpl(
    private val loginNavigator: LoginNavigator,
    private val tabTargetNavigator: TabTargetNavigator,
    private val sessionRepository: SessionRepository,
    private val suggestedSearchesComposeMigrationFeatureFlag: SuggestedSearchesComposeMigrationFeatureFlag,
) : SearchNavigator {

    override fun navigateToSuggestedSearches(
        navigationAwareComponent: NavigationAwareComponent,
        params: SuggestedSearchesParams,
    ) {
        // The flag is read inside the lambda, so its value when the intent is built picks the
        // screen, and both activities receive the same params.
        navigationAwareComponent.navigateToWithCustomIntent { context ->
            when (suggestedSearchesComposeMigrationFeatureFlag.isEnabled()) {
                true -> SuggestedSearchesComposableActivity.getIntent(context, params)
                false -> SuggestedSearchesActivity.getIntent(context, params)
            }
        }
    }

    override fun navigateToSearchFilters(navigationAwareComponent: NavigationAwareComponent, afterSearch: AfterSearchNavigationParams) {
        navigationAwareComponent.navigateToWithCustomIntent { context ->
            SearchFiltersActivity.getIntent(context, afterSearch)
        }
    }

    override fun navigateToSavedSearches(navigationAwareComponent: NavigationAwareComponent, isDeepLink: Boolean, showSearchesAtInit: Boolean) {
        // A logged-out user goes to login instead, with MySearches passed as the after-login
        // destination.
        if (sessionRepository.isUserLogged()) {
            // A deep link gets NavigationMode.Replace and in-app navigation gets Add, so
            // isDeepLink = true replaces the current content instead of stacking on it.
            tabTargetNavigator.navigateTo(
                component = navigationAwareComponent,
                tabNavigation = TabNavigation(
                    target = TabNavigationTarget.SavedSearches,
                    navigationMode = if (isDeepLink) NavigationMode.Replace else NavigationMode.Add,
                    extras = bundleOf(SHOW_SEARCHES_AT_INIT_ARG to showSearchesAtInit)
                )
            )
        } else {
            loginNavigator.navigateToLoginLauncher(navigationAwareComponent, AfterLoginNavigation.MySearches)
        }
    }

    /**
     * This method alone skips the NavigationAwareComponent, because the caller's launcher must
     * start the activity to get its result back.
     */
    override fun navigateToEditSearchFilters(activityResultLauncher: ActivityResultLauncher<Intent>, context: Context, savedSearchId: String) {
        val intent = SearchFiltersActivity.getIntent(context, savedSearchId)
        activityResultLauncher.launch(intent)
    }

    override fun navigateToAiSearcher(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent { context ->
            AiSearcherActivity.getIntent(context)
        }
    }

    companion object {
        /**
         * Bundle key that carries showSearchesAtInit to the saved searches tab, where it must be
         * read with this same key.
         */
        private const val SHOW_SEARCHES_AT_INIT_ARG = "SHOW_SEARCHES_AT_INIT"
    }
}
