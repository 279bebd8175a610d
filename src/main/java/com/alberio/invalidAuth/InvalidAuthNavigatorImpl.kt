/*
 * Shows the invalid-auth dialog reactively for a navigation-aware component. It translates the
 * dialog displayer's button result into the navigation module's own result type, so
 * InvalidAuthNavigator callers only see NavigationTwoButtonDialogResult. The result arrives as a
 * Single that emits once, with the mapped value.
 */
package com.alberio.invalidAuth

import com.alberio.components.ui.dialogs.ReactiveDialogDisplayer
import com.alberio.components.ui.dialogs.TwoButtonDialogResult
import com.alberio.core.android.extensions.ResString
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.common.InvalidAuthNavigator
import com.alberio.navigation.common.NavigationTwoButtonDialogResult
import io.reactivex.rxjava3.core.Single

class InvalidAuthNavigatorImpl(
    private val reactiveDialogDisplayer: ReactiveDialogDisplayer
) : InvalidAuthNavigator {
    override fun showInvalidAuthDialog(navigationAwareComponent: NavigationAwareComponent):
        Single<NavigationTwoButtonDialogResult> {
        // Title, message and button texts come from the same four string resources that
        // InvalidAuthTokenDialog uses, passed here as ResString references.
        return reactiveDialogDisplayer
            .displayTwoButtonDialog(
                navigationAwareComponent,
                ResString(R.string.dialog_invalid_auth_title),
                ResString(R.string.dialog_invalid_auth_message),
                ResString(R.string.dialog_invalid_auth_button_positive),
                ResString(R.string.dialog_invalid_auth_button_negative)
            ).map {
                // This is a one-to-one mapping: RIGHT_BUTTON becomes Right, LEFT_BUTTON becomes
                // Left and DISMISS becomes Dismiss. Because the when is used as a value, adding a
                // result type without a branch stops compilation.
                when (it) {
                    TwoButtonDialogResult.RIGHT_BUTTON -> NavigationTwoButtonDialogResult.Right
                    TwoButtonDialogResult.LEFT_BUTTON -> NavigationTwoButtonDialogResult.Left
                    TwoButtonDialogResult.DISMISS -> NavigationTwoButtonDialogResult.Dismiss
                }
            }
    }
}
