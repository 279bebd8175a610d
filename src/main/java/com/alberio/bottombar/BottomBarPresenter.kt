/*
 * Presents the bottom tab bar. On attach it opens the starting tab, and it routes tab clicks and
 * back presses through BottomBarNavigator. It also keeps the unread-messages, saved-search-alerts
 * and account-pending-actions badges and the profile image in sync with their sources. Rx
 * subscriptions are tied to the destroy or destroy-view disposables. Coroutine jobs run in
 * DispatchersProvider.presenterScope() and are kept in nullable fields. setStartingTab only has an
 * effect if it is called before onAttach. Saved-search work starts on each onScreenView and is
 * cancelled on onScreenStopView.
 */
package com.alberio.bottombar

import androidx.fragment.app.Fragment
import com.alberio.bottombar.ui.BottomBarActionsHandler
import com.alberio.bottombar.ui.BottomBarUi
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterStateStorage
import com.alberio.core.kotlin.exhaustive
import com.alberio.core.rx.addTo
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.coroutines.DispatchersProvider
import com.alberio.domain.messagingstream.StreamClientIntegration
import com.alberio.logout.LogoutAfterInvalidSessionUseCase
import com.alberio.navigation.AfterLoginNavigation
import com.alberio.navigation.BottomBarTab
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.Navigator
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.bottomBar.BottomBarNavigator
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.profile.GetProfilePendingActionsUseCase
import com.alberio.publish.NavigateToAdPublishUseCase
import com.alberio.savedsearch.ListenCountSavedSearchesAlertsUseCase
import com.alberio.savedsearch.PollSavedSearchesAlertsUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.bottomBar.BottomBarEvents
import com.alberio.tracking.events.publish.AdInsertionButtonClickedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Keeps which tab is current and turns UI events into navigation, tracking and badge updates on
 * the BottomBarUi view.
 */
@Suppress("LongParameterList")
class BottomBarPresenter(
    private val navigator: Navigator,
    private val bottomBarNavigator: BottomBarNavigator,
    private val getProfilePendingActionsUseCase: GetProfilePendingActionsUseCase,
    private val sessionRepository: SessionRepository,
    private val trackingDispatcher: TrackingDispatcher,
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
    private val navigateToAdPublishUseCase: NavigateToAdPublishUseCase,
    private val logoutAfterInvalidSessionUseCase: LogoutAfterInvalidSessionUseCase,
    private val pollSavedSearchesAlertsUseCase: PollSavedSearchesAlertsUseCase,
    private val listenCountSavedSearchesAlertsUseCase: ListenCountSavedSearchesAlertsUseCase,
    private val streamClientIntegration: StreamClientIntegration
) : BasePresenter<BottomBarUi>(), BottomBarActionsHandler {

    /**
     * The only write is in updateActiveTab, so navigateToTab does not change it by itself. The
     * value changes once a child reports the change through onBottomBarTabChildChanged.
     */
    private var currentTab = BottomBarTab.Search
    /**
     * Replaced by a non-null value from setStartingTab and read only in onAttach, where it may be
     * corrected before use.
     */
    private var startingTabNavigation = TabNavigation(TabNavigationTarget.Home)
    /**
     * Only consumed when the PTA tab is clicked, where it is turned into the publish-ad screen
     * context.
     */
    private var screenContext = TrackingScreenContext.OTHER
    /**
     * These Job fields let the start and stop helpers cancel a running collector before launching
     * a new one.
     */
    private var listenCountSavedSearchesAlertsJob: Job? = null
    private var pollSavedSearchesAlertsJob: Job? = null
    private var listenCountUnreadMessagesJob: Job? = null

    override fun onAttach() {
        // Messages need a logged user: fall back to Home and ask for login
        if (startingTabNavigation.target == TabNavigationTarget.Messages && !sessionRepository.isUserLogged()) {
            startingTabNavigation = TabNavigation(TabNavigationTarget.Home)
            navigator.navigateToLoginLauncher(view, AfterLoginNavigation.Messaging)
        }
        // Corrects an Add-mode starting navigation to Replace before it is used. For example,
        // TabNavigation(Home, Add) becomes (Home, Replace) and is logged as a wtf.
        if (startingTabNavigation.navigationMode == NavigationMode.Add) {
            Timber.wtf("The StartingTabNavigation.NavigationMode must be Replace: $startingTabNavigation")
            startingTabNavigation = startingTabNavigation.copy(navigationMode = NavigationMode.Replace)
        }
        // Runs after both corrections, so it always receives a logged-in-compatible target with
        // Replace mode.
        navigateToTabNavigation(startingTabNavigation)
        listenCountUnreadMessagesChanges()
        listenEmailValidationChanges()
        getProfileImage()

        // take(1) means only the first invalid-session signal triggers a logout, even if the
        // repository emits more. The subscription lives until destroy.
        disposeOnDestroy(
            sessionRepository
                .getInvalidSessionUpdates()
                .take(1)
                .applySchedulers()
                .subscribeByLoggingErrors {
                    onInvalidSession()
                }
        )
    }

    override fun onScreenStopView() {
        // Cancels both saved-search coroutines so they stop while the screen is not visible.
        stopListeningSavedSearchesAlertsChanges()
        stopPollingSavedSearchesAlerts()

        listenCountSavedSearchesAlertsJob = null
        pollSavedSearchesAlertsJob = null
        listenCountUnreadMessagesJob = null

        super.onScreenStopView()
    }

    /**
     * Runs on every screen view. Each start helper cancels its previous job first, so repeated
     * calls never leave two collectors or pollers running.
     */
    override fun onScreenView() {
        startListeningSavedSearchesAlertsChanges()
        startPollingSavedSearchesAlerts()

        super.onScreenView()
    }

    /**
     * Clicking the tab that is already current pops it to its root instead of navigating again.
     */
    override fun onTabClicked(clickedTab: BottomBarTab) {
        if (clickedTab == currentTab) {
            bottomBarNavigator.navigateToRoot(view)
            return
        }

        // Only MySearches and PTA clicks are tracked, and tracking happens before navigation.
        when (clickedTab) {
            BottomBarTab.MySearches -> {
                trackingDispatcher.trackEvent(BottomBarEvents.MySearchesClicked)
            }
            BottomBarTab.PTA -> {
                trackingDispatcher.trackEvent(
                    AdInsertionButtonClickedEvent(
                        AdInsertionButtonClickedEvent.Origin.BottomBar
                    )
                )
            }
            else -> Unit
        }

        navigateToTab(clickedTab)
    }

    private fun updateActiveTab(clickedTab: BottomBarTab) {
        currentTab = clickedTab
        view.setTabSelected(clickedTab)
    }

    /**
     * After recreation only the unread-messages collector is launched again.
     */
    override fun onRecreate(presenterStateStorage: PresenterStateStorage) {
        listenCountUnreadMessagesChanges()
    }

    fun onNavigationRequested(tabNavigation: TabNavigation) {
        navigateToTabNavigation(tabNavigation)
    }

    /**
     * A child screen reports the tab actually shown, and that report is what updates currentTab
     * and the highlighted tab.
     */
    fun onBottomBarTabChildChanged(clickedTab: BottomBarTab) {
        updateActiveTab(clickedTab)
    }

    fun onTrackingScreenContextChanged(trackingScreenContext: TrackingScreenContext) {
        screenContext = trackingScreenContext
    }

    fun onRootFragmentRequested(bottomBarTab: BottomBarTab): Fragment {
        return bottomBarNavigator.getRootFragmentBy(bottomBarTab)
    }

    /**
     * A null argument keeps the previous starting navigation, which defaults to Home.
     */
    fun setStartingTab(tabNavigation: TabNavigation?) {
        tabNavigation?.let {
            startingTabNavigation = it
        }
    }

    fun onBackPressed() {
        // Search acts as the base tab. Back from any other tab returns to Search, and back on
        // Search closes the view.
        if (currentTab == BottomBarTab.Search) {
            view.finishView()
        } else {
            navigateToTab(BottomBarTab.Search)
        }
    }

    private fun onInvalidSession() {
        // The logout stream is disposed on destroy and its errors are only logged.
        disposeOnDestroy(
            logoutAfterInvalidSessionUseCase(view)
                .applySchedulers()
                .subscribeByLoggingErrors()
        )
    }

    private fun startPollingSavedSearchesAlerts() {
        stopPollingSavedSearchesAlerts()

        pollSavedSearchesAlertsJob = DispatchersProvider.presenterScope().launch {
            pollSavedSearchesAlertsUseCase.init()
        }
    }

    private fun startListeningSavedSearchesAlertsChanges() {
        stopListeningSavedSearchesAlertsChanges()

        listenCountSavedSearchesAlertsJob = DispatchersProvider.presenterScope().launch {
            listenCountSavedSearchesAlertsUseCase()
                .collect { alerts ->
                    view.setSavedSearchesAlertsBadgeVisibility(alerts.any { it.counter != 0 })
                }
        }
    }

    private fun stopPollingSavedSearchesAlerts() {
        // A job that is null, finished or already cancelled is left untouched.
        if (pollSavedSearchesAlertsJob?.isActive == true) {
            pollSavedSearchesAlertsJob?.cancel()
        }
    }

    private fun stopListeningSavedSearchesAlertsChanges() {
        if (listenCountSavedSearchesAlertsJob?.isActive == true) {
            listenCountSavedSearchesAlertsJob?.cancel()
        }
    }

    private fun listenCountUnreadMessagesChanges() {
        listenCountUnreadMessagesJob = DispatchersProvider.presenterScope().launch {
            streamClientIntegration.listenCountUnreadMessagesChanges().collect {
                // Shows the badge for any positive count, so a count of 0 hides it.
                view.setUnreadMessagesBagdeVisbility(it > 0)
            }
        }
    }

    private fun listenEmailValidationChanges() {
        // The pending-actions stream is expected to stay open, which is why a completion is logged
        // as a wtf. The badge is visible while the list is non-empty.
        getProfilePendingActionsUseCase()
            .applySchedulers()
            .doOnComplete {
                Timber.wtf("listenEmailValidationChanges has emitted a Complete event")
            }
            .subscribeByLoggingErrors { pendingActions ->
                view.setAccountPendingActionsBagdeVisbility(pendingActions.isNotEmpty())
            }
            .addTo(disposablesOnDestroy)
    }

    private fun getProfileImage() {
        // Unlike the other Rx subscriptions here, this one is disposed on destroy-view rather than
        // destroy.
        disposeOnDestroyView(
            getPrivateProfileUseCase()
                .applySchedulers()
                .subscribeByLoggingErrors { response ->
                    when (response) {
                        is GetPrivateProfileResponse.UserNotLogged -> {
                            view.showNonLoggedProfileImage()
                        }
                        is GetPrivateProfileResponse.Success -> {
                            view.showProfileImage(response.privateProfile.image)
                        }
                    }
                }
        )
    }

    private fun navigateToTab(tab: BottomBarTab) {
        when (tab) {
            // PTA does not switch tabs. It launches the publish flow in a coroutine with the
            // latest screen context, and errors are logged instead of thrown.
            BottomBarTab.PTA -> {
                DispatchersProvider.presenterScope().launchLoggingErrors {
                    navigateToAdPublishUseCase(view, screenContext.toPublishAdScreenContext())
                }
            }
            else -> {
                // The view is passed in both parameter positions of the navigator call.
                bottomBarNavigator.navigateTo(tab, view, view)
            }
        }.exhaustive
    }

    private fun navigateToTabNavigation(tabNavigation: TabNavigation) {
        // Navigates straight to the given target and mode without checking the current tab or
        // sending tracking events.
        bottomBarNavigator.navigateTo(tabNavigation, view, view)
    }
}
