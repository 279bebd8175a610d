/*
 * Drives the consent settings screen. On attach it loads consents on the io dispatcher, shows
 * them, and keeps two copies: the loaded snapshot and an edited working list. Switch toggles
 * rewrite only the working list. Confirm compares the two lists and either closes the screen or
 * submits the working list. Loading and updating each report success or failure to tracking, show
 * a blocking error on failure, and are disposed when the presenter is destroyed.
 */
package com.alberio.userArea.consents

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.addTo
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.showAndHideLoading
import com.alberio.coroutines.DispatchersProvider
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.UserConsentsChangedEvent
import com.alberio.tracking.events.consents.UserConsentsEvent.GetUserConsentsRequestEvent
import com.alberio.tracking.events.consents.UserConsentsEvent.UpdateUserConsentsButtonClick
import com.alberio.tracking.events.consents.UserConsentsEvent.UpdateUserConsentsRequestEvent
import com.alberio.tracking.screens.UserConsentsScreen
import com.alberio.user.UserAgent
import com.alberio.user.data.UserConsent
import com.alberio.userArea.consents.ui.UserConsentViewModel
import com.alberio.userArea.consents.ui.UserConsentsScreenViewModel
import com.alberio.userArea.consents.ui.UserConsentsUi
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle

internal class UserConsentsPresenter(
    private val userAgent: UserAgent,
    private val userConsentMapper: UserConsentMapper,
    private val trackingDispatcher: TrackingDispatcher,
    private val navigator: Navigator
) : BasePresenter<UserConsentsUi>() {

    /**
     * Snapshot of the last successful load, replaced only when a load succeeds and used only for
     * comparison on confirm.
     */
    private var originalUserConsents: List<UserConsent> = listOf()

    /**
     * Working copy edited by toggles and submitted on confirm or update retry. It starts empty, so
     * confirming before any load compares two empty lists and just finishes.
     */
    private var currentUserConsents: List<UserConsent> = listOf()

    override fun onAttach() {
        requestUserConsents()
        trackingDispatcher.trackScreen(UserConsentsScreen)
    }

    fun onGetUserConsentsRetry() = requestUserConsents()

    /**
     * Retries with the current edits, not with the loaded snapshot.
     */
    fun onUpdateUserConsentsRetry() = updateUserConsents(currentUserConsents)

    fun onConfirmClick() {
        // List equality compares element by element, so turning a switch off and back on leaves
        // nothing to send.
        if (originalUserConsents == currentUserConsents) {
            view.finish()
        } else {
            updateUserConsents(currentUserConsents)
        }
    }

    fun onConsentSwitchChanged(changedConsent: UserConsentViewModel) {
        // Every entry whose id matches is updated, and an unknown id leaves the list unchanged.
        currentUserConsents = currentUserConsents.map {
            if (it.consentId == changedConsent.id) {
                it.copy(checked = changedConsent.enabled)
            } else it
        }
    }

    private fun requestUserConsents() {
        // Both lists are set from the result before mapping; toList gives the snapshot its own
        // list instance, apart from the working copy.
        rxSingle(DispatchersProvider.io) { userAgent.getUserConsents(false) }
            .doOnSuccess { originalUserConsents = it.toList() }
            .doOnSuccess { currentUserConsents = it }
            .map(userConsentMapper::mapFromUserConsent)
            .applySchedulers()
            .showAndHideLoading(view)
            .doOnError {
                trackingDispatcher.trackEvent(
                    GetUserConsentsRequestEvent(success = false)
                )
            }
            .doOnSuccess {
                trackingDispatcher.trackEvent(
                    GetUserConsentsRequestEvent(success = true)
                )
            }
            .subscribeBy(
                onSuccess = { view.update(UserConsentsScreenViewModel(it)) },
                onError = { view.showGetConsentsBlockingError(it) }
            ).addTo(disposablesOnDestroy)
    }

    private fun updateUserConsents(submittedUserConsents: List<UserConsent>) {

        // The click is tracked before the request, so each retry also counts as a click.
        trackingDispatcher.trackEvent(UpdateUserConsentsButtonClick)

        rxCompletable(DispatchersProvider.io) {
            // Sends every consent, changed or not, as id and checked pairs.
            userAgent.updateUserConsents(
                userConsentMapper.mapToUserConsentRequest(submittedUserConsents)
            )
        }
            .applySchedulers()
            .showAndHideLoading(view)
            .doOnError {
                trackingDispatcher.trackEvent(
                    UpdateUserConsentsRequestEvent(success = false)
                )
            }
            .doOnComplete {
                // After this success event, the subscriber records an attribute that maps each
                // submitted id to its checked state, then closes the screen; for example, consent
                // 3 on and consent 7 off give {3=true, 7=false}.
                trackingDispatcher.trackEvent(
                    UpdateUserConsentsRequestEvent(success = true)
                )
            }
            .logErrorsInTimber()
            .subscribeBy(
                onComplete = {
                    trackingDispatcher.trackAttribute(
                        UserConsentsChangedEvent(
                            submittedUserConsents.associate { it.consentId to it.checked }
                        )
                    )
                    view.finish()
                },
                onError = { view.showUpdateConsentsBlockingError(it) }
            ).addTo(disposablesOnDestroy)
    }

    fun onTransparencyDisclaimerLinkClick() {
        // The view is passed in so the navigator can start from it.
        navigator.navigateToTransparencySite(view)
    }
}
