/*
 * Decides which Fragment each bottom-bar tab or deeper target shows, and drives a
 * BottomBarNavigationAwareComponent to switch tabs, push fragments or rebuild a tab's stack.
 * MySearches and Messages need a logged-in session; when there is none, the user goes to the login
 * launcher with the matching AfterLoginNavigation case. Feature flags are read on every call to
 * choose between two implementations of the home and user-account screens. A target that resolves
 * to no Fragment means "show that tab's root".
 */
package com.alberio.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alberio.abandonedcart.PushRecommendationAdListFragment
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.kotlin.exhaustive
import com.alberio.core.session.SessionRepository
import com.alberio.experiments.featureFlags.HomeComposeFeatureFlag
import com.alberio.experiments.featureFlags.UserAccountComposeFeatureFlag
import com.alberio.features.accounttypeconfirmation.AccountTypeConfirmationFragment
import com.alberio.features.favoritelist.ui.FavoritesFragment
import com.alberio.home.v2.HomeFragment
import com.alberio.messagingstream.presentation.inbox.StreamChannelFragment
import com.alberio.milanunciosandroid.searches.ui.NewMySearchesFragment
import com.alberio.myAds.ui.NewMyAdsFragment
import com.alberio.navigation.ads.SearchResultsNavigator
import com.alberio.navigation.bottomBar.BottomBarNavigationAwareComponent
import com.alberio.navigation.bottomBar.BottomBarNavigator
import com.alberio.navigation.userArea.LoginNavigator
import com.alberio.paymentDelivery.myoffers.MyOffersFragment
import com.alberio.profileSettings.ui.ProfileSettingsFragment
import com.alberio.settings.notifications.NotificationSettingsFragment
import com.alberio.settings.notifications.other.view.OtherNotificationSettingsFragment
import com.alberio.settings.ui.SettingsFragment
import com.alberio.userArea.userAccount.ui.UserAccountComposeFragment
import com.alberio.userArea.userAccount.ui.UserAccountFragment
import com.alberio.wallet.mywallet.MyWalletFragment

/**
 * SearchResultsNavigator supplies the search results fragment, so this class never builds it
 * directly.
 */
class AppBottomBarNavigator(
    private val sessionRepository: SessionRepository,
    private val loginNavigator: LoginNavigator,
    private val searchResultsNavigator: SearchResultsNavigator,
    private val homeComposeFeatureFlag: HomeComposeFeatureFlag,
    private val userAccountComposeFeatureFlag: UserAccountComposeFeatureFlag
) : BottomBarNavigator {

    /**
     * Each call returns a new Fragment instance. For PTA, `error` throws IllegalStateException, so
     * callers must never ask for its root.
     */
    override fun getRootFragmentBy(bottomBarTab: BottomBarTab): Fragment = when (bottomBarTab) {
        BottomBarTab.Search -> getHomeFragment()
        BottomBarTab.MySearches -> getMySearchesFragment()
        BottomBarTab.Messages -> StreamChannelFragment()
        BottomBarTab.Settings -> if (userAccountComposeFeatureFlag.isEnabled) {
            UserAccountComposeFragment()
        } else {
            UserAccountFragment()
        }
        BottomBarTab.PTA -> error("Can not provide a root Fragment for ${bottomBarTab.name}")
    }

    /**
     * Only MySearches and Messages check the session. Every other tab, PTA included, switches
     * directly.
     */
    override fun navigateTo(
        tab: BottomBarTab,
        bottomBarNavigationAwareComponent: BottomBarNavigationAwareComponent,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        when (tab) {
            BottomBarTab.MySearches -> {
                if (sessionRepository.isUserLogged()) {
                    bottomBarNavigationAwareComponent.changeTab(tab)
                } else {
                    // After login, AppAfterLoginNavigator maps this case to
                    // navigateToSavedSearches.
                    loginNavigator.navigateToLoginLauncher(
                        navigationAwareComponent,
                        AfterLoginNavigation.MySearches
                    )
                }
            }

            BottomBarTab.Messages -> {
                if (sessionRepository.isUserLogged()) {
                    bottomBarNavigationAwareComponent.changeTab(tab)
                } else {
                    loginNavigator.navigateToLoginLauncher(
                        navigationAwareComponent,
                        AfterLoginNavigation.Messaging
                    )
                }
            }

            else -> bottomBarNavigationAwareComponent.changeTab(tab)
        }
    }

    /**
     * Clears the current tab back to its root fragment.
     */
    override fun navigateToRoot(bottomBarNavigationAwareComponent: BottomBarNavigationAwareComponent) {
        bottomBarNavigationAwareComponent.resetCurrentTab()
    }

    /**
     * Of all targets, only Messages is login-gated on this path.
     */
    override fun navigateTo(
        tabNavigation: TabNavigation,
        bottomBarNavigationAwareComponent: BottomBarNavigationAwareComponent,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        val extras = tabNavigation.extras
        val navigationMode = tabNavigation.navigationMode
        val target = tabNavigation.target

        when (target) {
            TabNavigationTarget.Messages -> navigateToMessaging(
                tabNavigationTarget = target,
                bottomBarNavigationAwareComponent = bottomBarNavigationAwareComponent,
                navigationAwareComponent = navigationAwareComponent,
                extras = extras,
                navigationMode = navigationMode
            )

            else -> navigateToInternal(
                tabNavigationTarget = target,
                bottomBarNavigationAwareComponent = bottomBarNavigationAwareComponent,
                extras = extras,
                navigationMode = navigationMode
            )
        }
    }

    /**
     * Resolves the target to a Fragment, then either shows the tab root or places the fragment
     * according to the navigation mode.
     */
    private fun navigateToInternal(
        tabNavigationTarget: TabNavigationTarget,
        bottomBarNavigationAwareComponent: BottomBarNavigationAwareComponent,
        extras: Bundle?,
        navigationMode: NavigationMode
    ) {
        // Sets the whole extras bundle, or null, as the arguments, overwriting whatever
        // getTargetFragment assigned.
        val targetFragment = getTargetFragment(tabNavigationTarget, extras)?.apply {
            arguments = extras
        }

        // Targets without their own fragment just show the root of their tab
        if (targetFragment == null) {
            // The tab is changed before the reset so that the reset clears the newly selected tab.
            // Example: UserAccount resolves to null, so its tab is selected and cleared to its
            // root.
            bottomBarNavigationAwareComponent.changeTab(tabNavigationTarget.bottomBarTab)
            bottomBarNavigationAwareComponent.resetCurrentTab()
        } else {
            when (navigationMode) {
                // Add pushes onto the current stack. Replace rebuilds the named tab's stack from
                // its parents followed by the target.
                NavigationMode.Add -> bottomBarNavigationAwareComponent.addFragment(targetFragment)
                NavigationMode.Replace -> bottomBarNavigationAwareComponent.replaceFragment(
                    bottomBarTab = tabNavigationTarget.bottomBarTab,
                    fragments = tabNavigationTarget.parents.mapNotNull {
                        // Parents resolve without extras, so Home and parents whose fragment has
                        // no dedicated screen map to null and are dropped. Example: parents [Home,
                        // MyAds] give only a MyAds fragment with null arguments, followed by the
                        // target.
                        getTargetFragment(it)
                    } + targetFragment
                )
            }.exhaustive
        }
    }

    private fun navigateToMessaging(
        tabNavigationTarget: TabNavigationTarget,
        bottomBarNavigationAwareComponent: BottomBarNavigationAwareComponent,
        navigationAwareComponent: NavigationAwareComponent,
        extras: Bundle?,
        navigationMode: NavigationMode
    ) {
        if (sessionRepository.isUserLogged()) {
            navigateToInternal(tabNavigationTarget, bottomBarNavigationAwareComponent, extras, navigationMode)
        } else {
            // On this path the extras and navigation mode are discarded; only the Messaging case
            // is handed to login.
            loginNavigator.navigateToLoginLauncher(
                navigationAwareComponent,
                AfterLoginNavigation.Messaging
            )
        }
    }

    /**
     * Returns null for targets that have no dedicated fragment, which callers treat as "show the
     * tab root".
     */
    private fun getTargetFragment(
        tabNavigationTarget: TabNavigationTarget,
        extras: Bundle? = null
    ): Fragment? = when (tabNavigationTarget) {
        // With null extras, `?.` yields null and `== true` is false, so Home gives null. The
        // HomeFragment is chosen here according to homeComposeFeatureFlag.
        TabNavigationTarget.Home -> if (extras?.getBoolean("OPEN_SEARCH_MODAL") == true) {
            getHomeFragment()
        } else {
            null
        }

        TabNavigationTarget.UserAccount -> null
        TabNavigationTarget.MySearches -> null
        TabNavigationTarget.Messages -> null
        // SearchResults and SavedSearchResults both get the fragment from searchResultsNavigator.
        TabNavigationTarget.SearchResults -> getSearchResultsFragment()
        TabNavigationTarget.Settings -> SettingsFragment()
        TabNavigationTarget.MyAds -> getMyAdsFragment(extras)
        TabNavigationTarget.Favorites -> FavoritesFragment.newInstance()
        TabNavigationTarget.SavedSearches -> getMySearchesFragment()
        TabNavigationTarget.SavedSearchResults -> getSearchResultsFragment()
        TabNavigationTarget.ProfileSettings -> ProfileSettingsFragment()
        TabNavigationTarget.NotificationSettings -> NotificationSettingsFragment()
        TabNavigationTarget.OtherNotificationSettings -> OtherNotificationSettingsFragment()
        TabNavigationTarget.MyOffers -> MyOffersFragment()
        TabNavigationTarget.MyWallet -> MyWalletFragment()
        TabNavigationTarget.AccountTypeConfirmation -> AccountTypeConfirmationFragment()
        TabNavigationTarget.PushRecommendationAdList -> {
            // Extras are attached here as well. When this target is resolved as a parent, those
            // extras are null.
            PushRecommendationAdListFragment().apply {
                arguments = extras
            }
        }
    }

    /**
     * Both classes are named HomeFragment, so the legacy one is written fully qualified. The flag
     * selects the imported home.v2 version.
     */
    private fun getHomeFragment(): Fragment =
        if (homeComposeFeatureFlag.isEnabled) {
            HomeFragment()
        } else {
            com.alberio.home.ui.HomeFragment()
        }

    /**
     * This returns the concrete type, with the extras attached as arguments.
     */
    private fun getMyAdsFragment(extras: Bundle?): NewMyAdsFragment = NewMyAdsFragment().apply {
        arguments = extras
    }

    private fun getMySearchesFragment(): Fragment = NewMySearchesFragment()

    private fun getSearchResultsFragment(): Fragment = searchResultsNavigator.searchResultsFragment
}
