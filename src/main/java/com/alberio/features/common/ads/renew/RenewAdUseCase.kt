/*
 * Renews an ad and walks the user through the outcome. execute asks AdRenewRepository to renew,
 * logs any error and records tracking for the response. It then maps the response to a UI step: a
 * confirmation message on Complete, or the error dialog on Error, whose chosen action
 * handleDialogSelection carries out. Nothing here subscribes, so the caller's subscription drives
 * the whole chain, and a repository error reaches that subscriber.
 */
package com.alberio.features.common.ads.renew

import com.alberio.ads.R
import com.alberio.core.android.extensions.ResString
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.kotlin.doNothing
import com.alberio.core.ui.display.MessageDisplayer
import com.alberio.navigation.Navigator
import com.alberio.renew.AdRenewRepository
import com.alberio.renew.response.RenewAdErrorAction
import com.alberio.renew.response.RenewAdResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class RenewAdUseCase(
    private val repository: AdRenewRepository,
    private val tracking: AdRenewTrackingHelper,
    private val messageDisplayer: MessageDisplayer,
    private val adRenewErrorDialog: AdRenewErrorDialog,
    private val navigator: Navigator
) {

    /**
     * Runs the picked action on the Android main thread, because navigation and the retry callback
     * may touch the UI. Retry only invokes retryCallback, and starting a new renew is up to that
     * callback.
     */
    private fun handleDialogSelection(
        actionSelected: RenewAdErrorAction,
        adId: String,
        retryCallback: () -> Unit,
        navigationAwareComponent: NavigationAwareComponent
    ): Completable = Completable
        .fromAction {
            when (actionSelected) {
                RenewAdErrorAction.HighlightAd ->
                    navigator.navigateToHighlightAd(adId, navigationAwareComponent)

                RenewAdErrorAction.Retry -> retryCallback()
                // Close, which also covers a dismissed dialog, completes with no effect.
                RenewAdErrorAction.Close -> doNothing()
                is RenewAdErrorAction.ContactEmail -> navigator.sendEmailTo(
                    address = actionSelected.target,
                    subject = actionSelected.subject,
                    body = actionSelected.body,
                    navigationAwareComponent = navigationAwareComponent
                )
            }
        }
        .subscribeOn(mainThread())

    /**
     * Completes only after the user has answered the dialog and the chosen action has run.
     */
    private fun showRenewError(
        renewAdResponse: RenewAdResponse.Error,
        adId: String,
        retryCallback: () -> Unit,
        navigationAwareComponent: NavigationAwareComponent
    ): Completable = adRenewErrorDialog
        .showDialog(navigationAwareComponent, renewAdResponse)
        .flatMapCompletable { action ->
            handleDialogSelection(action, adId, retryCallback, navigationAwareComponent)
        }

    private fun showRenewResult(
        renewAdResponse: RenewAdResponse,
        adId: String,
        retryCallback: () -> Unit,
        navigationAwareComponent: NavigationAwareComponent
    ): Completable = when (renewAdResponse) {
        RenewAdResponse.Complete ->
            showRenewSuccess(navigationAwareComponent)

        is RenewAdResponse.Error ->
            showRenewError(renewAdResponse, adId, retryCallback, navigationAwareComponent)
    }

    /**
     * The message is shown from the main thread because it is UI work.
     */
    private fun showRenewSuccess(navigationAwareComponent: NavigationAwareComponent): Completable =
        Completable
            .fromAction {
                messageDisplayer.showMessageWithNavigationComponent(
                    navigationAwareComponent = navigationAwareComponent,
                    text = ResString(R.string.dialog_message_ad_renewed)
                )
            }
            .subscribeOn(mainThread())

    fun execute(
        adId: String,
        retryCallback: () -> Unit,
        navigationAwareComponent: NavigationAwareComponent
    ): Completable = repository.renewAd(adId).run {
        // Timber.wtf logs the error, but doOnError does not consume it, so the returned
        // Completable still fails.
        doOnError(Timber::wtf)
    }.doOnSuccess { renewAdResponse ->
        when (renewAdResponse) {
            // Tracking runs before any UI is shown. The success event itself is sent later, once
            // the ad detail lookup returns.
            RenewAdResponse.Complete -> tracking.onAdRenewSuccess(adId)
            is RenewAdResponse.Error -> tracking.onAdRenewFailure()
        }
    }.flatMapCompletable {
        showRenewResult(it, adId, retryCallback, navigationAwareComponent)
    }
}
