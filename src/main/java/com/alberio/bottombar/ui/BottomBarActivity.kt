/*
 * Hosts a bottom-tab screen where each tab keeps its own fragment stack, and lets
 * BottomBarPresenter drive it through BottomBarUi. Requests to add, replace, switch or reset tab
 * content go to MultiStackFragmentNavigation. Calls for badges, the profile image and the selected
 * tab go to BottomBarView. Back presses go to the fragment stacks first and reach the presenter
 * only when no stack consumes them. The first creation takes its starting tab from a shortcut name
 * or a TabNavigation extra, and fragments resumed inside stacks report their tracking context to
 * the presenter.
 */
package com.alberio.bottombar.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenlelia.android.composables.banner.SpotlightStep
import com.fenlelia.android.extensions.activity.bindView
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.alberio.bottombar.BottomBarPresenter
import com.alberio.bottombar.MultiStackFragmentNavigation
import com.alberio.bottombar.R
import com.alberio.components.ui.spotlight.SpotlightScreen
import com.alberio.components.ui.spotlight.Spotlightable
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.BackButtonAwareComponent
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.debug.DebugDrawerInjector
import com.alberio.core.screenContext.TrackingAwareFragment
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.navigation.BottomBarTab
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.bottomBar.BottomBarNavigationAwareComponent
import org.koin.android.ext.android.inject

class BottomBarActivity :
    PresenterDrivenActivity<BottomBarUi>(),
    BottomBarUi,
    BottomBarNavigationAwareComponent,
    BackButtonAwareComponent,
    Spotlightable {

    /**
     * Owns the per-tab fragment stacks. It has no fragment manager or container until configure
     * runs in onCreate, so no navigation call should reach it before then.
     */
    private val multiStackFragmentNavigation = MultiStackFragmentNavigation()

    private val bottomBarView: BottomBarView by bindView(R.id.bottomBarView)
    private val spotlightView: ComposeView by bindView(R.id.spotlightView)

    private val bottomBarPresenter: BottomBarPresenter by inject()

    private val debugDrawerInjector: DebugDrawerInjector by inject()

    companion object {
        private const val SHORTCUT_NAVIGATION_KEY = "SHORTCUT_NAVIGATION_KEY"
        private const val NAVIGATION_TAB_KEY = "NAVIGATION_TAB_KEY"
        private const val ShortcutFavorites = "favorites"
        private const val ShortcutMessaging = "messaging"
        private const val ShortcutSavedSearches = "savedSearches"

        // A null tabNavigation is allowed and is stored as a null extra. FLAG_ACTIVITY_CLEAR_TOP
        // clears any activities above an existing instance in the task. When that instance
        // receives the intent instead of being recreated, onNewIntent hands the tab to the
        // presenter.
        fun buildIntent(context: Context, tabNavigation: TabNavigation?): Intent {
            val intent = Intent(context, BottomBarActivity::class.java)
            intent.putExtra(NAVIGATION_TAB_KEY, tabNavigation)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }

    /**
     * Read lazily from the launching intent, and null when the extra is missing.
     */
    private val tabNavigation by nullableParcelableExtra<TabNavigation>(
        id = NAVIGATION_TAB_KEY, clazz = TabNavigation::class.java,
    )

    /**
     * Matched against the three shortcut constants in getBottomBarNavigationTabFromShortcut.
     */
    private val shortcutName by stringExtra(SHORTCUT_NAVIGATION_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Breadcrumb.log("BottomBarActivity - onCreate")

        setContentView(R.layout.activity_bottom_bar)

        // onBackButtonPressed returns true when a tab stack handled the press. Only an unhandled
        // press reaches the presenter, which may then finish the view or switch tabs.
        addBackPressedCallback {
            if (onBackButtonPressed().not()) {
                bottomBarPresenter.onBackPressed()
            }
        }

        // Taps on the bar go straight to the presenter, which answers through changeTab,
        // setTabSelected and similar calls.
        bottomBarView.bottomBarActionsHandler = bottomBarPresenter

        // Runs only on a fresh start. Recreation from saved state therefore does not reset the
        // starting tab or inject the debug drawer a second time.
        if (savedInstanceState == null) {
            val tabNavigationFromShortcut = getBottomBarNavigationTabFromShortcut(shortcutName)
            // A recognised shortcut wins over the tab extra. For example, shortcut "messaging"
            // starts on Messages even when a TabNavigation extra is present. If neither is set,
            // the presenter receives null.
            bottomBarPresenter.setStartingTab(tabNavigationFromShortcut ?: tabNavigation)

            debugDrawerInjector.inject(this)
        }

        // Runs on every creation, including recreation, because each activity instance builds a
        // new MultiStackFragmentNavigation that must be wired to the current fragment manager.
        configure(
            fragmentManager = supportFragmentManager,
            containerId = R.id.bottomBarActivityFragmentContainer,
            bottomBarPresenter = bottomBarPresenter
        )
        listenFragmentNavigation()
    }

    /**
     * Any name other than the three constants, the empty string included, yields null, so the
     * caller falls back to the intent's tab.
     */
    private fun getBottomBarNavigationTabFromShortcut(shortcutName: String): TabNavigation? {
        return when (shortcutName) {
            ShortcutFavorites -> TabNavigation(TabNavigationTarget.Favorites)
            ShortcutMessaging -> TabNavigation(TabNavigationTarget.Messages)
            ShortcutSavedSearches -> TabNavigation(TabNavigationTarget.SavedSearches)
            else -> null
        }
    }

    /**
     * Only the TabNavigation extra is checked here. A shortcut name arriving in a later intent is
     * not mapped to a tab.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkTabNavigationIntent(intent)
    }

    override fun providePresenter(): BasePresenter<BottomBarUi> = bottomBarPresenter

    override fun provideUi(): BottomBarUi {
        return this
    }

    override fun finishView() {
        finish()
    }

    override fun setUnreadMessagesBagdeVisbility(visible: Boolean) {
        if (visible) {
            bottomBarView.showUnreadMessagesBadge()
        } else {
            bottomBarView.hideUnreadMessagesBadge()
        }
    }

    override fun setSavedSearchesAlertsBadgeVisibility(isVisible: Boolean) {
        if (isVisible) {
            bottomBarView.showSavedSearchesAlertsBadge()
        } else {
            bottomBarView.hideSavedSearchesAlertsBadge()
        }
    }

    override fun setAccountPendingActionsBagdeVisbility(visible: Boolean) {
        if (visible) {
            bottomBarView.showAccountPendingActionsBadge()
        } else {
            bottomBarView.hideAccountPendingActionsBadge()
        }
    }

    override fun addFragment(fragment: Fragment) {
        multiStackFragmentNavigation.addFragment(fragment)
    }

    override fun replaceFragment(bottomBarTab: BottomBarTab, fragments: List<Fragment>) {
        multiStackFragmentNavigation.replaceFragment(bottomBarTab, fragments)
    }

    override fun changeTab(bottomBarTab: BottomBarTab) {
        multiStackFragmentNavigation.changeTab(bottomBarTab)
    }

    override fun resetCurrentTab() {
        multiStackFragmentNavigation.resetCurrentTab()
    }

    override fun setTabSelected(bottomBarTab: BottomBarTab) {
        bottomBarView.setSelectedTab(bottomBarTab)
    }

    fun configure(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        bottomBarPresenter: BottomBarPresenter
    ) {
        multiStackFragmentNavigation.configure(fragmentManager, containerId, bottomBarPresenter)
    }

    /**
     * Delegates entirely to the tab stacks. The result decides whether the presenter's
     * onBackPressed runs.
     */
    override fun onBackButtonPressed() = multiStackFragmentNavigation.onBackButtonPressed()

    /**
     * Does nothing when the intent is null or carries no TabNavigation extra.
     */
    private fun checkTabNavigationIntent(intent: Intent?) {
        intent?.let {
            val tabNavigation = it.nullableParcelableExtra(NAVIGATION_TAB_KEY, TabNavigation::class.java)
            tabNavigation?.let { tabNavigationSafe -> bottomBarPresenter.onNavigationRequested(tabNavigationSafe) }
        }
    }

    override fun showProfileImage(imageUrl: String?) {
        bottomBarView.showProfileImage(imageUrl)
    }

    /**
     * Shares spotlightView with showBanner. Each setContent call replaces whatever composition was
     * shown before, so the later call wins.
     */
    override fun showSpotlight(
        steps: List<com.alberio.components.ui.spotlight.model.SpotlightStep>,
        onClose: (displayMyAdBanner: Boolean) -> Unit
    ) {
        spotlightView.setContent {
            MATheme {
                SpotlightScreen(steps, onClose)
            }
        }
    }

    override fun showNonLoggedProfileImage() {
        bottomBarView.showNonLoggedProfileImage()
    }

    /**
     * Replaces any spotlight content currently in spotlightView with the banner.
     */
    override fun showBanner(spotLightStep: SpotlightStep, onAccept: () -> Unit) {
        spotlightView.setContent {
            BannerWithSpotlight(spotLightStep, onAccept)
        }
    }

    // Reports the tracking context of each fragment resumed inside a tab stack
    private fun listenFragmentNavigation() {
        // Registered recursively (true) so that fragments nested inside StackFragment also trigger
        // callbacks. Only fragments whose direct parent is a StackFragment are reported. Fragments
        // that are not TrackingAwareFragment report TrackingScreenContext.OTHER.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                    if (fragment.parentFragment is StackFragment) {
                        val currentFragment = fragment as? TrackingAwareFragment
                        val screenContext = currentFragment?.trackingScreenContext ?: TrackingScreenContext.OTHER
                        bottomBarPresenter.onTrackingScreenContextChanged(screenContext)
                    }
                }
            }, true
        )
    }
}
