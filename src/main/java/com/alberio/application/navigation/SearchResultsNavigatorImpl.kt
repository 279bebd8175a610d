/*
 * Opens plain or saved search results as a bottom-bar tab, and picks which search-results fragment
 * to create from two feature flags. Both navigation methods turn SearchResultsParams into a Bundle
 * through getExtras. They wrap it in a TabNavigation whose NavigationMode is Replace or Add, and
 * BottomBarIntentBuilder turns that into an intent. getExtras checks only the Compose flag, while
 * getSearchResultsFragment checks both flags.
 */
package com.alberio.application.navigation

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alberio.adList.ui.NewSearchResultsFragment
import com.alberio.adList.ui.NewSearchResultsWithViewModelFragment
import com.alberio.adList.ui.NewSearchResultsFragment as SearchResultsFragment // the same presenter screen, of a later version
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.experiments.featureFlags.SearchResultsComposeFeatureFlag
import com.alberio.experiments.featureFlags.SearchResultsComposeViewModelFeatureFlag
import com.alberio.navigation.BottomBarIntentBuilder
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.ads.SearchResultsNavigator
import com.alberio.navigation.ads.SearchResultsParams

class SearchResultsNavigatorImpl(
    private val bottomBarIntentBuilder: BottomBarIntentBuilder,
    private val searchResultsComposeFeatureFlag: SearchResultsComposeFeatureFlag,
    private val searchResultsComposeViewModelFeatureFlag: SearchResultsComposeViewModelFeatureFlag,
) : SearchResultsNavigator {

    override fun navigateToSearchResults(
        navigationAwareComponent: NavigationAwareComponent,
        searchResultsParams: SearchResultsParams,
        replacing: Boolean,
    ) {
        navigationAwareComponent.navigateToWithCustomIntent {
            val args = getExtras(searchResultsParams)
            // A deep-link origin or an explicit replacing request gives Replace. For example,
            // isDeepLinkOrigin=false with replacing=true gives Replace, and both false gives Add.
            val navigationMode = if (searchResultsParams.isDeepLinkOrigin() || replacing) {
                NavigationMode.Replace
            } else NavigationMode.Add

            bottomBarIntentBuilder.build(
                context = it,
                tabNavigation = TabNavigation(TabNavigationTarget.SearchResults, navigationMode, args)
            )
        }
    }

    override fun navigateToSavedSearchResults(
        navigationAwareComponent: NavigationAwareComponent,
        searchResultsParams: SearchResultsParams
    ) {
        navigationAwareComponent.navigateToWithCustomIntent { context ->
            val args = getExtras(searchResultsParams)

            // This method has no replacing parameter, so only a deep-link origin selects Replace
            // here.
            val navigationMode = if (searchResultsParams.isDeepLinkOrigin()) {
                NavigationMode.Replace
            } else {
                NavigationMode.Add
            }

            bottomBarIntentBuilder.build(
                context = context,
                tabNavigation = TabNavigation(TabNavigationTarget.SavedSearchResults, navigationMode, args),
            )
        }
    }

    /**
     * The combined check must come first, because the Compose-only branch would otherwise match
     * whenever the Compose flag is on. If only the ViewModel flag is on, the call falls through to
     * SearchResultsFragment.
     */
    override val searchResultsFragment: Fragment get() = when {
        searchResultsComposeFeatureFlag.isEnabled() && searchResultsComposeViewModelFeatureFlag.isEnabled() -> {
            NewSearchResultsWithViewModelFragment()
        }
        searchResultsComposeFeatureFlag.isEnabled() -> {
            NewSearchResultsFragment()
        }
        else -> {
            SearchResultsFragment()
        }
    }

    private fun getExtras(
        searchResultsParams: SearchResultsParams,
    ): Bundle {
        // Only the Compose flag is checked here, so when both flags are on, the arguments still
        // come from NewSearchResultsFragment.getExtras.
        return if (searchResultsComposeFeatureFlag.isEnabled()) {
            NewSearchResultsFragment.getExtras(searchResultsParams)
        } else {
            SearchResultsFragment.getExtras(searchResultsParams)
        }
    }
}
