/*
 * Presents the signed-in user's account screen: it loads the private profile and pending profile
 * actions through Rx streams and keeps saved-search alert counts current through a coroutine flow.
 * Each result lands in private fields, and every update calls updateView. updateView rebuilds the
 * menu items and the header from whatever those fields hold at that moment. Menu and profile
 * callbacks from the UI either navigate, fire tracking events or start one-shot requests such as
 * logout and email verification. Only the name and the email-verified flag survive recreation;
 * every other field keeps its default until its stream emits again.
 */
package com.alberio.userArea.userAccount

import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterStateStorage
import com.alberio.core.kotlin.exhaustive
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.showAndHideLoading
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.coroutines.DispatchersProvider
import com.alberio.logout.LogoutUseCase
import com.alberio.navigation.Navigator
import com.alberio.navigation.PTANavigator
import com.alberio.navigation.publish.PublishAdNavigationParams
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.profile.GetProfilePendingActionsUseCase
import com.alberio.profile.ProfilePendingAction
import com.alberio.profile.RequestEmailVerificationUseCase
import com.alberio.profile.photo.UpdateProfileImageUseCase
import com.alberio.savedsearch.GetSavedSearchesAlertsUseCase
import com.alberio.savedsearch.ListenCountSavedSearchesAlertsUseCase
import com.alberio.savedsearch.entities.AlertCounter
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.UserAccountEvent
import com.alberio.tracking.events.UserAccountScreen
import com.alberio.tracking.events.contact.ContactAlberioScreenAccessEvent
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin
import com.alberio.tracking.events.settings.SettingsTrackingEvent
import com.alberio.userArea.userAccount.ui.UserAccountUi
import com.alberio.userArea.userAccount.ui.menu.AccountMenuBuilder
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemType
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class UserAccountPresenter(
    private val accountMenuBuilder: AccountMenuBuilder,
    private val sessionRepository: SessionRepository,
    private val navigator: Navigator,
    private val logoutUseCase: LogoutUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
    private val getProfilePendingActionsUseCase: GetProfilePendingActionsUseCase,
    private val updateProfileImageUseCase: UpdateProfileImageUseCase,
    private val requestEmailVerificationUseCase: RequestEmailVerificationUseCase,
    private val getSavedSearchesAlertsUseCase: GetSavedSearchesAlertsUseCase,
    private val listenCountSavedSearchesAlertsUseCase: ListenCountSavedSearchesAlertsUseCase,
    private val ptaNavigator: PTANavigator
) : UserAccountInteractions, BasePresenter<UserAccountUi>() {
    /**
     * Cached profile data used by updateLoginView; it is null when the user is not logged or the
     * profile has not arrived yet.
     */
    private var name: String? = null
    private var emailVerified: Boolean = false
    private var image: String? = null
    private var ratingScore: Float = 0.0f
    private var numberOfReviews: Int = 0
    /**
     * Guard against sending duplicate verification requests. It is set before the request starts
     * and cleared only on error.
     */
    private var isVerificationEmailSent: Boolean = false
    private var profilePendingActions: List<ProfilePendingAction> = emptyList()
    /**
     * Latest per-search alert counters. It is replaced wholesale by both the one-shot fetch and
     * the listening flow.
     */
    private var savedSearchesAlertsPendingActions: List<AlertCounter> = emptyList()
    private var userId: String = ""

    override val trackingScreenContext = TrackingScreenContext.ACCOUNT

    /**
     * Handle to the flow collector, kept so it can be cancelled before restarting and when the
     * view is destroyed.
     */
    private var listenCountSavedSearchesAlertsJob: Job? = null

    /**
     * Handle to the pending-actions subscription, kept so a reattach restarts it only once
     * onDestroyView has disposed it.
     */
    private var pendingActionsDisposable: Disposable? = null

    /**
     * First attach starts all three data sources; each one ends by calling updateView, so the
     * screen fills in as results arrive in any order.
     */
    override fun onAttach() {
        getProfile()
        getPendingActions()
        startListeningSavedSearchesAlertsChanges()
    }

    override fun onScreenView() {
        trackingDispatcher.trackScreen(UserAccountScreen)
        // Fetches the alert counters once on every screen view, in addition to the continuous
        // listener, so counts are refreshed whenever the screen is shown.
        getSavedSearchesAlerts()
    }

    /**
     * The profile subscription is not restarted here. The pending-actions subscription is
     * restarted when it was disposed with the view, the listener is restarted, and updateView
     * redraws from the cached fields.
     */
    override fun onReattach() {
        if (pendingActionsDisposable?.isDisposed != false) getPendingActions()
        startListeningSavedSearchesAlertsChanges()
        updateView()
    }

    override fun onRecreate(presenterStateStorage: PresenterStateStorage) {
        // Reads back the name, which was saved as an empty string when null; nullIfEmpty maps it
        // back to null. An empty real name also comes back as null.
        name = presenterStateStorage.readString(STATE_NAME).nullIfEmpty()
        emailVerified = presenterStateStorage.readBoolean(STATE_EMAIL_VERIFIED)
    }

    override fun onSaveState(presenterStateStorage: PresenterStateStorage) {
        presenterStateStorage.write(
            mapOf(
                STATE_NAME to (name ?: ""),
                STATE_EMAIL_VERIFIED to emailVerified
            )
        )
    }

    override fun onLoginButtonClicked() {
        navigator.navigateToLoginLauncher(view)
    }

    override fun onDismissLogoutDialog() = Unit

    /**
     * Logout shows loading while it runs. A failure is logged and shown to the user, and success
     * sends the user to the app start.
     */
    override fun onConfirmLogoutDialog() {
        trackingDispatcher.trackEvent(UserAccountEvent.LogoutConfirm)
        disposeOnDestroy(
            logoutUseCase.execute(view)
                .applySchedulers()
                .delayUntilViewIsAvailable()
                .showAndHideLoading(view)
                .doOnError(Timber::e)
                .subscribeBy(
                    onError = view::showError,
                    onComplete = ::navigateToAppStart
                )
        )
    }

    override fun onMenuElementClick(item: AccountMenuItemViewModel) {
        // The when is an expression because getExhaustive is called on its result, so adding an
        // AccountMenuItemType value without a branch here fails to compile.
        when (item.id) {
            AccountMenuItemType.MY_ADS -> navigator.navigateToMyAds(view)
            AccountMenuItemType.FAVORITES -> navigator.navigateToFavorites(view)
            // The two boolean flags are passed straight to navigateToSavedSearches; their meaning
            // is defined by the navigator.
            AccountMenuItemType.MY_SEARCHES -> navigator.navigateToSavedSearches(view, true, true)
            AccountMenuItemType.SETTINGS -> navigator.navigateToSettings(view)
            AccountMenuItemType.CONTACT -> {
                trackingDispatcher.trackEvent(ContactAlberioScreenAccessEvent)
                navigator.navigateToContactAlberio(view)
            }
            AccountMenuItemType.GAME -> navigator.navigateToGame(view)
            AccountMenuItemType.LOGOUT -> view.showLogoutConfirmationDialog()
            AccountMenuItemType.TERMS_AND_CONDITIONS -> {
                onTermsAndConditionsClicked()
            }
            AccountMenuItemType.MA_PRO -> navigator.navigateToMaPro(view)
            AccountMenuItemType.MY_CREDITS -> navigator.navigateToMyCredits(view)
            AccountMenuItemType.MY_OFFERS -> navigator.navigateToMyOffers(view)
            AccountMenuItemType.BLOG -> {
                navigator.navigateToBlogWebPage(view)
            }
            AccountMenuItemType.WALLET -> {
                navigator.navigateToMyWallet(view)
            }
        }.exhaustive
    }

    /**
     * Cancels the collector and drops its handle before the base class tears down the view, so no
     * flow emission reaches a destroyed view.
     */
    override fun onDestroyView() {
        stopListeningSavedSearchesAlertsChanges()
        listenCountSavedSearchesAlertsJob = null
        super.onDestroyView()
    }

    private fun onTermsAndConditionsClicked() {
        trackingDispatcher.trackEvent(SettingsTrackingEvent.TermsAndConditionsClick)
        navigator.navigateToTermsAndConditionsIndex(view)
    }

    override fun onMissingPhotoProfileClicked() {
        updateProfileImage()
    }

    override fun onMissingLocationProfileClicked() {
        navigator.navigateToProfileSettings(view)
    }

    override fun onIncompleteProfileClicked() {
        navigator.navigateToProfileSettings(view)
    }

    override fun onMissingVerificationProfileClicked() {
        // A second tap while a request is in flight, or after one succeeded, does nothing. After
        // an error the flag is reset in doOnError, so the user can retry.
        if (isVerificationEmailSent) return
        isVerificationEmailSent = true
        disposeOnDestroy(
            requestEmailVerificationUseCase.invoke()
                .applySchedulers()
                .logErrorsInTimber()
                .doOnError { isVerificationEmailSent = false }
                .subscribeBy(
                    onError = view::showError,
                    onComplete = ::showVerificationEmailSent
                )
        )
    }

    override fun onDismissVerificationEmailSent() = Unit

    override fun onProfileImageClicked() {
        updateProfileImage()
    }

    override fun onShowPublicProfile() {
        navigator.navigateToPublicProfile(view, userId, false)
    }

    override fun onPTADraftButtonClicked(categoryId: String, draftProgress: Int) {
        ptaNavigator.navigateToPublishAd(
            view,
            PublishAdNavigationParams(
                categoryId,
                draftProgress,
                PTADraftUsedEventOrigin.MENU
            ),
            PublishAdScreenContext.PTA_DRAFT
        )
    }

    private fun getPendingActions() {
        // Registered with disposeOnDestroyView rather than disposeOnDestroy, unlike the profile
        // request, so this subscription is tied to the view's lifecycle.
        pendingActionsDisposable = getProfilePendingActionsUseCase.invoke()
            .applySchedulers()
            .doOnComplete(::logPendingActionsComplete)
            .subscribeByLoggingErrors(::handlePendingActions)
            .also { disposeOnDestroyView(it) }
    }

    /**
     * The pending-actions stream is expected to keep emitting, so completion is logged at wtf
     * level as an unexpected event.
     */
    private fun logPendingActionsComplete() {
        Timber.wtf("listenEmailValidationChanges has emitted a Complete event")
    }

    private fun updateProfileImage() {
        // Errors are shown to the user through doOnError before being logged by
        // subscribeByLoggingErrors. No schedulers are applied here, unlike the other requests.
        disposeOnDestroy(
            updateProfileImageUseCase.invoke(view)
                .doOnError { view.showError(it) }
                .subscribeByLoggingErrors()
        )
    }

    private fun getProfile() {
        disposeOnDestroy(
            getPrivateProfileUseCase.invoke()
                .applySchedulers()
                .delayUntilViewIsAvailable()
                .subscribeByLoggingErrors(::handleProfileResponse)
        )
    }

    private fun getSavedSearchesAlerts() {
        // A one-shot coroutine that is not stored in a Job field, so
        // stopListeningSavedSearchesAlertsChanges does not cancel it.
        DispatchersProvider.presenterScope().launch {
            val alerts = getSavedSearchesAlertsUseCase.invoke()
            updateSavedSearchesAlerts(alerts)
            updateView()
        }
    }

    private fun startListeningSavedSearchesAlertsChanges() {
        // Cancels any previous collector first. Without this, each reattach would add another
        // collector, and every count change would update the view several times.
        stopListeningSavedSearchesAlertsChanges()

        val job = DispatchersProvider.presenterScope().launch {
            listenCountSavedSearchesAlertsUseCase.invoke().collect { counts ->
                updateSavedSearchesAlerts(counts)
                updateView()
            }
        }

        listenCountSavedSearchesAlertsJob = job
    }

    private fun stopListeningSavedSearchesAlertsChanges() {
        // Cancels only a job that is still active; a completed or already cancelled job is left
        // alone.
        listenCountSavedSearchesAlertsJob?.apply {
            if (isActive) {
                cancel()
            }
        }
    }

    private fun handleProfileResponse(response: GetPrivateProfileResponse) {
        // UserNotLogged clears only the name and the verified flag; image, rating, review count
        // and userId keep their previous values.
        when (response) {
            GetPrivateProfileResponse.UserNotLogged -> {
                name = null
                emailVerified = false
            }
            is GetPrivateProfileResponse.Success -> {
                name = response.privateProfile.name
                emailVerified = response.privateProfile.isEmailVerified
                image = response.privateProfile.image
                ratingScore = response.privateProfile.rating.score
                numberOfReviews = response.privateProfile.rating.numberOfReviews
                userId = response.privateProfile.id
            }
        }
        updateView()
    }

    private fun handlePendingActions(actions: List<ProfilePendingAction>) {
        profilePendingActions = actions
        updateView()
    }

    private fun navigateToAppStart() {
        navigator.navigateToAppStart(view)
    }

    private fun showVerificationEmailSent() {
        view.showVerificationEmailSend()
    }

    private fun updateLoginView() {
        // The header choice comes from the session repository, not from the profile response. A
        // logged session can therefore show a header with a null name before the profile loads.
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            SessionStatus.NotLogged -> view.showLoggedOutHeader()
            is SessionStatus.Logged -> {
                view.showLoggedInHeader(
                    sessionStatus.sessionInfo.userEmail,
                    name,
                    emailVerified,
                    image,
                    ratingScore,
                    numberOfReviews,
                    profilePendingActions
                )
            }
        }
    }

    /**
     * Stores the counters without redrawing; callers must call updateView afterwards, as both
     * alert paths do.
     */
    internal fun updateSavedSearchesAlerts(alerts: List<AlertCounter>) {
        savedSearchesAlertsPendingActions = alerts
    }

    internal fun updateView() {
        // The menu badge counts pending actions, not their kinds; for example, three pending
        // actions give 3.
        val myProfilePendingActions = profilePendingActions.size

        // Saved searches that have at least one new alert
        val savedSearchesWithAlerts = savedSearchesAlertsPendingActions
            .count { it.counter != 0 }

        // Menu items are rebuilt before the header, on every call, from the current cached counts.
        view.updateMainItems(accountMenuBuilder.buildMainItems(myProfilePendingActions, savedSearchesWithAlerts))
        updateLoginView()
    }

    /**
     * Keys under which onSaveState writes the name and the verified flag, and which onRecreate
     * reads back.
     */
    private companion object {
        private const val STATE_NAME = "STATE_NAME"
        private const val STATE_EMAIL_VERIFIED = "STATE_EMAIL_VERIFIED"
    }
}
