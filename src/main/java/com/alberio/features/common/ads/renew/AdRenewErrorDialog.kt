/*
 * Turns a renew error response into a one- or two-button dialog and resolves to the action the
 * user picked. showDialog builds buttons from the first two entries of the response's actions
 * list. It then passes the title, message and button labels to ReactiveDialogDisplayer. The
 * displayer's result is mapped back to the action stored on the tapped button, and dismissing the
 * dialog maps to Close.
 */
package com.alberio.features.common.ads.renew

import com.alberio.ads.R
import com.alberio.components.ui.dialogs.OneButtonDialogResult
import com.alberio.components.ui.dialogs.ReactiveDialogDisplayer
import com.alberio.components.ui.dialogs.TwoButtonDialogResult
import com.alberio.core.android.extensions.ResString
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.renew.response.RenewAdErrorAction
import com.alberio.renew.response.RenewAdResponse
import io.reactivex.rxjava3.core.Single

class AdRenewErrorDialog(private val reactiveDialogDisplayer: ReactiveDialogDisplayer) {

    /**
     * The single button is placed on the right, and tapping it yields that button's action.
     */
    private fun displayOneButtonDialog(
        navigationAwareComponent: NavigationAwareComponent,
        renewAdResponse: RenewAdResponse.Error,
        rightButton: AdRenewErrorDialogButton
    ): Single<RenewAdErrorAction> = reactiveDialogDisplayer
        .displayOneButtonDialog(
            navigationAwareComponent = navigationAwareComponent,
            title = renewAdResponse.title,
            message = renewAdResponse.message,
            rightButton = rightButton.textValue
        ).map { oneButtonDialogResult ->
            when (oneButtonDialogResult) {
                OneButtonDialogResult.RIGHT_BUTTON -> rightButton.action
                // A dismissed dialog resolves to Close, so callers handle "no choice" the same way
                // as an explicit Close.
                OneButtonDialogResult.DISMISS -> RenewAdErrorAction.Close
            }
        }

    private fun displayTwoButtonDialog(
        navigationAwareComponent: NavigationAwareComponent,
        renewAdResponse: RenewAdResponse.Error,
        rightButton: AdRenewErrorDialogButton,
        leftButton: AdRenewErrorDialogButton
    ): Single<RenewAdErrorAction> = reactiveDialogDisplayer
        .displayTwoButtonDialog(
            navigationAwareComponent = navigationAwareComponent,
            title = renewAdResponse.title,
            message = renewAdResponse.message,
            rightButton = rightButton.textValue,
            leftButton = leftButton.textValue
        ).map { twoButtonDialogResult ->
            when (twoButtonDialogResult) {
                TwoButtonDialogResult.RIGHT_BUTTON -> rightButton.action
                TwoButtonDialogResult.LEFT_BUTTON -> leftButton.action
                TwoButtonDialogResult.DISMISS -> RenewAdErrorAction.Close
            }
        }

    /**
     * Pairs each action with its label. The button keeps the incoming action object, so a
     * ContactEmail still carries its target, subject and body when it is returned to the caller.
     */
    private fun getButton(renewAdErrorAction: RenewAdErrorAction?) =
        when (renewAdErrorAction) {
            RenewAdErrorAction.HighlightAd -> {
                AdRenewErrorDialogButton(
                    textValue = ResString(R.string.highlight_your_ad),
                    action = renewAdErrorAction
                )
            }

            RenewAdErrorAction.Retry -> {
                AdRenewErrorDialogButton(
                    textValue = ResString(R.string.dialog_action_retry),
                    action = renewAdErrorAction
                )
            }

            is RenewAdErrorAction.ContactEmail -> {
                AdRenewErrorDialogButton(
                    textValue = ResString(R.string.label_contact_email),
                    action = renewAdErrorAction
                )
            }

            RenewAdErrorAction.Close -> {
                AdRenewErrorDialogButton(
                    textValue = ResString(R.string.label_close),
                    action = renewAdErrorAction
                )
            }

            // No action given: fall back to a close button
            null -> {
                AdRenewErrorDialogButton(
                    textValue = ResString(R.string.label_close),
                    action = RenewAdErrorAction.Close
                )
            }
        }

    private fun getFirstButton(renewAdErrorAction: RenewAdErrorAction?) =
        getButton(renewAdErrorAction)

    /**
     * Only a second entry that exists and is non-null yields a button. Otherwise this returns
     * null, which selects the one-button layout. Unlike the first button, a missing second action
     * gets no Close fallback.
     */
    private fun getSecondButton(renewAdResponse: RenewAdResponse.Error) =
        renewAdResponse.actions.getOrNull(1)?.let(::getButton)

    fun showDialog(
        navigationAwareComponent: NavigationAwareComponent,
        renewAdResponse: RenewAdResponse.Error
    ): Single<RenewAdErrorAction> {

        // Example: actions [Retry, HighlightAd] give Retry on the left and HighlightAd on the
        // right. [Retry] gives a single Retry button. An empty list gives a single Close button
        // through the null branch. Entries after the second are ignored.
        val firstButton = getFirstButton(renewAdResponse.actions.getOrNull(0))
        val secondButton = getSecondButton(renewAdResponse)

        // With two actions, the second one goes on the right button and the first one on the left
        return if (secondButton == null) {
            displayOneButtonDialog(navigationAwareComponent, renewAdResponse, firstButton)
        } else {
            // displayTwoButtonDialog takes the right button before the left, so the second button
            // is passed first.
            displayTwoButtonDialog(navigationAwareComponent, renewAdResponse, secondButton, firstButton)
        }
    }
}
