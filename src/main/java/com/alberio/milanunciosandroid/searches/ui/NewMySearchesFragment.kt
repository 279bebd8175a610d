/*
 * Hosts a two-page pager, with favorites on page 0 and saved searches on page 1, under a tab bar
 * and toolbar, and acts as the view for an injected presenter. onViewCreated sets up the toolbar,
 * the adapter and tab labels, the page callback and then the starting page, in that order. Page
 * changes, menu clicks and the favorites count go to the presenter. The presenter answers through
 * the overridden UI methods. While the fragment is started, each layout pass of the tab bar sends
 * the presenter a spotlight rectangle, and the presenter may then call showSpotLight. The child
 * pages are captured when the adapter creates them, so back presses, scrolling and delete
 * confirmation can be passed on to them.
 */
package com.alberio.milanunciosandroid.searches.ui

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.geometry.Rect
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenlelia.android.composables.banner.BannerType
import com.fenlelia.android.composables.banner.DrawType
import com.fenlelia.android.composables.banner.SpotLightTargets
import com.fenlelia.android.composables.banner.SpotlightOffset
import com.fenlelia.android.composables.banner.SpotlightStep
import com.fenlelia.android.composables.banner.SpotlightTarget
import com.fenlelia.android.extensions.fragment.bindView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alberio.components.ui.dialogs.FullScreenProgress
import com.alberio.components.ui.spotlight.Spotlightable
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.statusBarHeight
import com.alberio.core.base.BaseFragment
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.ContextHolder
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.features.favoritelist.ui.NewFavoritesFragment
import com.alberio.milanunciosandroid.R
import com.alberio.milanunciosandroid.ui.presenters.NewMySearchesPresenter
import com.alberio.milanunciosandroid.ui.presenters.NewMySearchesPresenter.NewMySearchesUi
import com.alberio.navigation.bottomBar.BottomBarTabRoot
import com.alberio.savedSearch.ui.SavedSearchesFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NewMySearchesFragment : BaseFragment<NewMySearchesUi>(), NewMySearchesUi, ContextHolder, BottomBarTabRoot {
    companion object {
        /**
         * Page indices shared by the adapter, the tab labels, the page callback, back handling and
         * the badge. NUMBER_OF_TABS must cover both.
         */
        private const val FAVORITES_TAB = 0
        private const val SAVED_SEARCHES_TAB = 1
        private const val NUMBER_OF_TABS = 2
        /**
         * Argument key read by showSearchesAtInit. When it is absent the value is false, and the
         * pager opens on favorites.
         */
        private const val SHOW_SEARCHES_AT_INIT_ARG = "SHOW_SEARCHES_AT_INIT"
        /**
         * These values are added straight to window pixel coordinates in buildSpotLightDrawType,
         * with no density conversion.
         */
        private const val SPOTLIGHT_TARGET_SAFE_HORIZONTAL_PADDING = 32f
        private const val SPOTLIGHT_TARGET_SAFE_VERTICAL_PADDING = 16f
        private const val SPOTLIGHT_TARGET_RADIUS = 16f
    }

    private val viewPager by bindView<ViewPager2>(R.id.view_pager)
    private val tabLayout by bindView<TabLayout>(R.id.sliding_tabs)
    private val toolbar by bindView<Toolbar>(R.id.toolbar)
    private val toolbarSubtitle by bindView<TextView>(R.id.toolbarSubtitle)
    /**
     * Resolved lazily, so the presenter receives the showSearchesAtInit value read when it is
     * first used.
     */
    private val presenter: NewMySearchesPresenter by inject { parametersOf(showSearchesAtInit) }
    private val layoutRes: Int = R.layout.activity_new_saved_searches
    override val trackingScreenContext: TrackingScreenContext = TrackingScreenContext.FAVORITES
    private val showSearchesAtInit: Boolean by booleanExtra(SHOW_SEARCHES_AT_INIT_ARG, false)

    /**
     * Set only inside createFragment and null until the adapter builds that page, so every use
     * goes through a safe call.
     */
    private var savedSearchesFragment: SavedSearchesFragment? = null
    private var favoritesFragment: NewFavoritesFragment? = null
    /**
     * Holds the dialog from the most recent showLoading, which is the one hideLoading dismisses.
     */
    private var progress: Dialog? = null
    /**
     * Runs on every global layout of the tab bar. Each run builds a fresh target, shifted up by
     * the status bar height, for the presenter to use or ignore.
     */
    private val listener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { presenter.onTargetCoordinates(SpotlightTarget(0, buildSpotLightDrawType(-statusBarHeight.toFloat()), SpotlightOffset(0, 0), SPOTLIGHT_TARGET_RADIUS)) }

    /**
     * Uses the child fragment manager and the view lifecycle, so the pages belong to this
     * fragment's view.
     */
    inner class ScreensPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
        override fun getItemCount() = NUMBER_OF_TABS

        override fun createFragment(position: Int) =
            when (position) {
                SAVED_SEARCHES_TAB -> SavedSearchesFragment.newInstance().also { savedSearchesFragment = it }
                FAVORITES_TAB -> NewFavoritesFragment.newInstance()
                    .also {
                        // Favorites counts go through the presenter, which can then update the
                        // subtitle through notifyNumberOfFavorites.
                        it.setNumberOfFavoritesListener(presenter::onUpdateNumberOfFavorites)
                        favoritesFragment = it
                    }
                else -> throw IllegalStateException("Incorrect position")
            }
    }

    private fun buildSlideScreens() {
        viewPager.adapter = ScreensPagerAdapter(this)
        // Labels each tab by position. The null branch is never reached while there are two pages.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text =
                when (position) {
                    SAVED_SEARCHES_TAB -> getString(R.string.new_saved_searches)
                    FAVORITES_TAB -> getString(R.string.favorites)
                    else -> null
                }
        }.attach()
    }

    private fun setUpViewPagerInitialPosition() {
        val initialPageSelected =
            if (showSearchesAtInit) {
                SAVED_SEARCHES_TAB
            } else {
                FAVORITES_TAB
            }
        // Passing false jumps straight to the page with no animation. This runs after the page
        // callback is registered, so a jump to saved searches reaches onPageSelected.
        viewPager.setCurrentItem(initialPageSelected, false)
    }

    private fun setupSlideScreensListeners() {
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Each page change is announced for accessibility and reported to the presenter,
                // which can then toggle the delete icon or the subtitle.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        FAVORITES_TAB -> {
                            tabLayout.announceForAccessibility(getString(R.string.favorites))
                            presenter.onFavoritesPageSelected()
                        }
                        SAVED_SEARCHES_TAB -> {
                            tabLayout.announceForAccessibility(getString(R.string.new_saved_searches))
                            presenter.onSavedSearchesPageSelected()
                        }
                    }
                }
            }
        )
    }

    private fun setupToolbar() {
        toolbar.inflateMenu(R.menu.menu_new_saved_searches)
        // Sends toolbar menu clicks to onOptionsItemSelected, because the menu is inflated into
        // the toolbar directly.
        toolbar.setOnMenuItemClickListener { item -> onOptionsItemSelected(item) }
        toolbar.setNavigationIcon(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        buildSlideScreens()
        setupSlideScreensListeners()
        setUpViewPagerInitialPosition()
    }

    override val layout get() = layoutRes

    override fun provideUi(): NewMySearchesUi = this

    override fun providePresenter(): BasePresenter<NewMySearchesUi> = presenter


    override fun showLoading() {
        progress = FullScreenProgress.show(requireContext())
    }

    override fun hideLoading() {
        progress?.dismiss()
    }

    override fun showError(throwable: Throwable) {}

    /**
     * Does nothing if the favorites page has not been created yet.
     */
    override fun notifyDeleteAllFavorites() {
        favoritesFragment?.showDeleteAllConfirmation()
    }

    override fun setActionIconVisibility(isVisible: Boolean) {
        toolbar.menu.findItem(R.id.action_delete_favorites).isVisible = isVisible
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delete item goes to the presenter, and returning true marks the click as handled.
        // Any other item falls through to the default handling.
        return if (item.itemId == R.id.action_delete_favorites) {
            presenter.onDeleteClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun notifyNumberOfSavedSearches(count: Int) {
        // The count serves both to pick the plural form and to fill the format. For example, 1
        // selects the singular string and 3 the plural one, each showing its number.
        toolbarSubtitle.text = resources.getQuantityString(com.alberio.searchFilters.R.plurals.saved_search_searches_header_subtitle, count, count)
    }

    override fun notifyNumberOfFavorites(count: Int) {
        toolbarSubtitle.text = resources.getQuantityString(com.alberio.searchFilters.R.plurals.saved_search_favorites_header_subtitle, count, count)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so spotlight targets are only reported while the
        // fragment is visible.
        tabLayout.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onStop() {
        super.onStop()
        tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    /**
     * Shows nothing unless the hosting activity implements Spotlightable. Closing the banner
     * reports onCloseSpotlight(true) to the presenter.
     */
    override fun showSpotLight(targets: SpotLightTargets) {
        (activity as? Spotlightable)?.showBanner(
            SpotlightStep(
                targets.targetList,
                resources.getString(R.string.spotlight_my_ads_title),
                resources.getString(R.string.spotlight_my_ads_description),
                resources.getString(R.string.spotlight_my_ads_novelty_label),
                null,
                BannerType.NEUTRAL
            )
        ) { presenter.onCloseSpotlight(true) }
    }

    // Highlights the left half of the tab bar (favorites tab), inset by the safe paddings
    private fun buildSpotLightDrawType(verticalOffset: Float): DrawType {
        val location = IntArray(2)
        tabLayout.getLocationInWindow(
            location
        )
        // Example: the tab bar at window position (0, 200), width 1080, height 144, offset -72
        // gives left 32, top 144, right 508 and bottom 256, which is the left half of the bar
        // inset by the paddings.
        val left = location[0] + SPOTLIGHT_TARGET_SAFE_HORIZONTAL_PADDING
        val top = location[1] + SPOTLIGHT_TARGET_SAFE_VERTICAL_PADDING + verticalOffset
        val right = location[0] + tabLayout.width / 2f - SPOTLIGHT_TARGET_SAFE_HORIZONTAL_PADDING
        val bottom = location[1] + tabLayout.height - SPOTLIGHT_TARGET_SAFE_VERTICAL_PADDING + verticalOffset
        // The Compose Rect is only unpacked again, so the rectangle keeps the four computed
        // values.
        val rect = Rect(left, top, right, bottom)

        return DrawType.Rectangle(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Back presses go to the fragment of the visible page. If that page does not exist yet, false
     * reports the press as not handled.
     */
    override fun onBackButtonPressed(): Boolean {
        val currentItem = viewPager.currentItem
        return when (currentItem) {
            FAVORITES_TAB -> favoritesFragment?.onBackButtonPressed() ?: false
            SAVED_SEARCHES_TAB -> savedSearchesFragment?.onBackButtonPressed() ?: false
            else -> false
        }
    }

    override fun scrollToTop() {
        // Switches to the saved searches page with the default smooth scroll, then scrolls that
        // page's list if it exists.
        viewPager.setCurrentItem(SAVED_SEARCHES_TAB)
        savedSearchesFragment?.scrollToTop()
    }

    override fun setSavedSearchesBadgeTabVisibility(isVisible: Boolean) {
        val tab = tabLayout.getTabAt(SAVED_SEARCHES_TAB)
        // orCreateBadge adds a badge if the tab has none. removeBadge clears it. A missing tab is
        // skipped by the safe calls.
        if (isVisible) {
            tab?.orCreateBadge
        } else {
            tab?.removeBadge()
        }
    }
}
