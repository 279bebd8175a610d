/*
 * Backs the user account screen by merging the private profile, pending profile actions,
 * saved-search alert counts and the publish-draft banner into one UiState held in stateFlow. It
 * also answers UI callbacks by navigating, logging out or requesting email verification. Work that
 * needs an Android Context keeps none: it emits a callback on contextProviderFlow and suspends
 * until the UI invokes it with a Context. The streams started in init run for the life of
 * viewModelScope. Menu items are rebuilt from counts already in state whenever the login status,
 * the pending profile actions or the saved-search alert counts change.
 */
package com.alberio.userArea.userAccount

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.base.ContextHolder
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.kotlin.exhaustive
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.features.ptadraft.usecases.BuildPTADraftBannerUiStateUseCase
import com.alberio.features.ptadraft.usecases.ObservePTADraftUpdatesUseCase
import com.alberio.features.ptadraft.usecases.PTADraftBannerOrigin
import com.alberio.logout.LogoutUseCase
import com.alberio.navigation.Navigator
import com.alberio.navigation.PTANavigator
import com.alberio.navigation.publish.PublishAdNavigationParams
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.profile.GetProfilePendingActionsUseCase
import com.alberio.profile.RequestEmailVerificationUseCase
import com.alberio.profile.photo.UpdateProfileImageUseCase
import com.alberio.savedsearch.GetSavedSearchesAlertsUseCase
import com.alberio.savedsearch.ListenCountSavedSearchesAlertsUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.UserAccountEvent
import com.alberio.tracking.events.UserAccountScreen
import com.alberio.tracking.events.contact.ContactAlberioScreenAccessEvent
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin
import com.alberio.tracking.events.settings.SettingsTrackingEvent
import com.alberio.userArea.userAccount.ui.LoggedInState
import com.alberio.userArea.userAccount.ui.UserAccountUiState
import com.alberio.userArea.userAccount.ui.menu.AccountMenuBuilder
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemType
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class UserAccountViewModel(
    private val accountMenuBuilder: AccountMenuBuilder,
    private val sessionRepository: SessionRepository,
    private val buildPTADraftBannerUiStateUseCase: BuildPTADraftBannerUiStateUseCase,
    private val observePTADraftUpdatesUseCase: ObservePTADraftUpdatesUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
    private val getProfilePendingActionsUseCase: GetProfilePendingActionsUseCase,
    private val updateProfileImageUseCase: UpdateProfileImageUseCase,
    private val requestEmailVerificationUseCase: RequestEmailVerificationUseCase,
    private val getSavedSearchesAlertsUseCase: GetSavedSearchesAlertsUseCase,
    private val listenCountSavedSearchesAlertsUseCase: ListenCountSavedSearchesAlertsUseCase,
    private val navigator: Navigator,
    private val ptaNavigator: PTANavigator
) : ViewModel(),
    UserAccountInteractions {
    /**
     * Guard kept apart from state.isVerificationEmailSent. It is set before the request starts, so
     * taps while a request is in flight return early, and it is reset only on failure. After a
     * success it stays true for the life of this object, even once the UI flag is dismissed.
     */
    private var isVerificationEmailSent = false

    /**
     * Holds the single alert-count collector, so restarting it cancels the previous collection
     * instead of running two at once.
     */
    private var listenCountSavedSearchesAlertsJob: Job? = null

    /**
     * Starts from a default UiState, and each update replaces the whole value with a modified
     * copy.
     */
    val stateFlow = MutableStateFlow(UserAccountUiState())
    /**
     * Every write is a read-copy-assign of the current value. The coroutines doing it resume on
     * viewModelScope's main dispatcher, so these steps run on one thread.
     */
    private var state: UserAccountUiState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    /**
     * Built with no replay and no buffer, so an emitted request reaches only collectors subscribed
     * at that moment. The deferred in getContext completes only when a collector calls the emitted
     * lambda.
     */
    private val contextProvider: MutableSharedFlow<(Context) -> Unit> = MutableSharedFlow()
    val contextProviderFlow: SharedFlow<(Context) -> Unit> = contextProvider.asSharedFlow()
    /**
     * Each loader launches its own coroutine, and none waits for another. The first menu build can
     * therefore use zero counts and be rebuilt later when pending actions arrive.
     */
    init {
        loadMenuItems()
        getProfile()
        loadPtaDraftState()
        getPendingActions()
        getSavedSearchesAlerts()
        startListeningSavedSearchesAlertsChanges()
        trackingDispatcher.trackScreen(UserAccountScreen)
    }

    /**
     * Returns without navigating when the session has no user id.
     */
    override fun onShowPublicProfile() {
        viewModelScope.launch {
            val userId = sessionRepository.getUserId() ?: return@launch

            val context = getContext().await()
            navigator.navigateToPublicProfile(
                context.asNavigationAwareComponent(),
                userId,
                false
            )
        }
    }

    // Asks the UI, through contextProviderFlow, for a Context and completes once it is handed back
    private fun getContext(): Deferred<Context> {
        val deferred = CompletableDeferred<Context>()
        // The emit runs in its own coroutine, so the caller gets the deferred at once and suspends
        // only when it awaits it.
        viewModelScope.launch { contextProvider.emit { ctx -> deferred.complete(ctx) } }
        return deferred
    }

    /**
     * Each emission replaces the pending-action list and rebuilds the menu, so the profile badge
     * always equals the list size. Any error is logged and ends this collection for good.
     */
    private fun getPendingActions() {
        viewModelScope.launch {
            getProfilePendingActionsUseCase()
                .asFlow()
                .catch {
                    Timber.wtf("listenEmailValidationChanges has emitted a Complete event")
                }
                .collect {
                    state = state.copy(profilePendingActions = it)
                    updateMenuItems()
                }
        }
    }

    /**
     * Errors are logged and end the collection, so the last loggedInState stays on screen.
     */
    private fun getProfile() {
        viewModelScope.launch {
            getPrivateProfileUseCase()
                .asFlow()
                .catch { Timber.e(it) }
                .collect {
                    when (it) {
                        GetPrivateProfileResponse.UserNotLogged -> {
                            // A logged-out response changes no field.
                            state = state.copy()
                        }
                        is GetPrivateProfileResponse.Success -> {
                            val privateProfile = it.privateProfile
                            // Rating score and review count come from the nested rating object of
                            // the profile.
                            state = state.copy(
                                loggedInState = LoggedInState.LoggedIn(
                                    userId = privateProfile.id,
                                    userEmail = privateProfile.email,
                                    userName = privateProfile.name,
                                    isEmailVerified = privateProfile.isEmailVerified,
                                    profileImage = privateProfile.image,
                                    ratingScore = privateProfile.rating.score,
                                    numberOfReviews = privateProfile.rating.numberOfReviews
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Suspends until the banner state for the menu origin is built, then stores it.
     */
    private suspend fun getPtaDraftBannerState() {
        val ptaDraftBannerState =
            buildPTADraftBannerUiStateUseCase(PTADraftBannerOrigin.MENU)
        state = state.copy(ptaDraftBanner = ptaDraftBannerState)
    }

    /**
     * One-shot fetch that writes the same field as the listener started in init, so whichever
     * write lands last wins. Both rebuild the menu after writing, so a new alert count reaches the
     * menu at once.
     */
    private fun getSavedSearchesAlerts() {
        viewModelScope.launch {
            state =
                state.copy(savedSearchesAlertsPendingActions = getSavedSearchesAlertsUseCase.invoke())
            updateMenuItems()
        }
    }

    /**
     * Every login-status emission rebuilds the menu from the counts held in state.
     */
    private fun loadMenuItems() {
        viewModelScope.launch {
            sessionRepository.getUserLoggedStatusChanges()
                .asFlow()
                .collect { updateMenuItems() }
        }
    }

    /**
     * The emitted value is ignored; each draft update only triggers a fresh banner build. Because
     * collect suspends, one build finishes before the next update is handled.
     */
    private fun loadPtaDraftState() {
        viewModelScope.launch {
            observePTADraftUpdatesUseCase()
                .catch { Timber.e(it) }
                .collect { getPtaDraftBannerState() }
        }
    }
    private fun onTermsAndConditionsClicked(navigationAwareComponent: NavigationAwareComponent) {
        // The click is tracked before leaving the screen.
        trackingDispatcher.trackEvent(SettingsTrackingEvent.TermsAndConditionsClick)
        navigator.navigateToTermsAndConditionsIndex(navigationAwareComponent)
    }
    private fun startListeningSavedSearchesAlertsChanges() {
        listenCountSavedSearchesAlertsJob?.cancel()
        listenCountSavedSearchesAlertsJob = viewModelScope.launch {
            listenCountSavedSearchesAlertsUseCase.invoke().collect {
                state = state.copy(savedSearchesAlertsPendingActions = it)
                updateMenuItems()
            }
        }
    }

    /**
     * Profile actions count as the list size, while alerts count only entries with a nonzero
     * counter. Alert counters 3, 0 and 1 give a count of 2.
     */
    private fun updateMenuItems() {
        val menuItems = accountMenuBuilder.buildMainItems(
            emailValidationPendingAction = state.profilePendingActions.size,
            savedSearchesAlertsPendingActions = state.savedSearchesAlertsPendingActions.count { it.counter != 0 }
        )
        state = state.copy(menuItems = menuItems)
    }

    /**
     * Any exception from getting the Context or updating the image is logged and stored in
     * state.error.
     */
    private fun updateProfileImage() {
        viewModelScope.launch {
            try {
                val context =
                    getContext().await().asNavigationAwareComponent()

                updateProfileImageUseCase(context).await()
            } catch (e: Exception) {
                Timber.e(e)
                state = state.copy(error = e)
            }
        }
    }

    override fun onMenuElementClick(item: AccountMenuItemViewModel) {
        viewModelScope.launch {
            // The Context is awaited before branching, so even LOGOUT waits for the UI to supply
            // one.
            val context =
                getContext().await().asNavigationAwareComponent()

            when (item.id) {
                AccountMenuItemType.LOGOUT -> {
                    // Only opens the confirmation dialog. The logout itself happens in
                    // onConfirmLogoutDialog.
                    state = state.copy(showLogoutConfirmationDialog = true)
                }
                AccountMenuItemType.MY_ADS -> navigator.navigateToMyAds(context)
                AccountMenuItemType.MY_SEARCHES -> navigator.navigateToSavedSearches(
                    context,
                    isDeepLink = true,
                    showSearchesAtInit = true
                )

                AccountMenuItemType.FAVORITES -> navigator.navigateToFavorites(context)
                AccountMenuItemType.MA_PRO -> navigator.navigateToMaPro(context)
                AccountMenuItemType.MY_OFFERS -> navigator.navigateToMyOffers(context)
                AccountMenuItemType.MY_CREDITS -> navigator.navigateToMyCredits(context)
                AccountMenuItemType.WALLET -> navigator.navigateToMyWallet(context)
                AccountMenuItemType.BLOG -> navigator.navigateToBlogWebPage(context)
                AccountMenuItemType.CONTACT -> {
                    trackingDispatcher.trackEvent(
                        ContactAlberioScreenAccessEvent
                    )
                    navigator.navigateToContactAlberio(
                        context
                    )
                }

                AccountMenuItemType.GAME -> navigator.navigateToGame(context)
                AccountMenuItemType.SETTINGS -> navigator.navigateToSettings(context)
                AccountMenuItemType.TERMS_AND_CONDITIONS -> onTermsAndConditionsClicked(context)
            }.exhaustive
        }
    }

    override fun onMissingLocationProfileClicked() {
        viewModelScope.launch {
            navigator.navigateToProfileSettings(
                getContext().await().asNavigationAwareComponent()
            )
        }
    }

    override fun onMissingPhotoProfileClicked() {
        updateProfileImage()
    }

    override fun onConfirmLogoutDialog() {
        trackingDispatcher.trackEvent(UserAccountEvent.LogoutConfirm)

        // The dialog is hidden at once, before the asynchronous logout starts.
        state = state.copy(showLogoutConfirmationDialog = false)
        viewModelScope.launch {
            val context = getContext().await()
            val navigationAwareComponent = context.asNavigationAwareComponent()
            try {
                // Navigation to app start happens only after logout completes. On failure the user
                // stays on this screen and the error is stored.
                logoutUseCase.execute(ContextHolder.from(context)).await()
                navigator.navigateToAppStart(navigationAwareComponent)
            } catch (e: Exception) {
                Timber.e(e)
                state = state.copy(error = e)
            }
        }
    }

    override fun onDismissLogoutDialog() {
        state = state.copy(showLogoutConfirmationDialog = false)
    }

    override fun onPTADraftButtonClicked(categoryId: String, draftProgress: Int) {
        viewModelScope.launch {
            val context =
                getContext().await().asNavigationAwareComponent()
            // Resumes the draft at its saved step, tagged with the menu origin and the draft
            // screen context.
            ptaNavigator.navigateToPublishAd(
                context,
                params = PublishAdNavigationParams(
                    categoryId = categoryId,
                    draftProgress = draftProgress,
                    draftHitOrigin = PTADraftUsedEventOrigin.MENU
                ),
                context = PublishAdScreenContext.PTA_DRAFT
            )
        }
    }

    override fun onLoginButtonClicked() {
        viewModelScope.launch {
            navigator.navigateToLoginLauncher(
                getContext().await().asNavigationAwareComponent()
            )
        }
    }

    override fun onProfileImageClicked() {
        updateProfileImage()
    }

    override fun onDismissVerificationEmailSent() {
        // Clears only the UI flag. The private guard keeps further requests blocked after a
        // success.
        state = state.copy(showVerificationEmailSent = false)
    }

    override fun onMissingVerificationProfileClicked() {
        // A repeated tap while a request is pending or after a success does nothing.
        if (isVerificationEmailSent) return
        isVerificationEmailSent = true

        viewModelScope.launch {
            try {
                requestEmailVerificationUseCase().await()
                state = state.copy(showVerificationEmailSent = true)
            } catch (e: Exception) {
                Timber.e(e)
                // Reset so the user can try again after a failure.
                isVerificationEmailSent = false
                state = state.copy(error = e)
            }
        }
    }

    /**
     * Leads to the same profile settings screen as onMissingLocationProfileClicked.
     */
    override fun onIncompleteProfileClicked() {
        viewModelScope.launch {
            navigator.navigateToProfileSettings(
                getContext().await().asNavigationAwareComponent()
            )
        }
    }
}
