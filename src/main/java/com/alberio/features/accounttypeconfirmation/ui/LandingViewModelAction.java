/*
 * Wraps the AccountTypeConfirmationViewModel in a no-argument function. Kind 0 sends it to the
 * go-to-profile-settings helper and any other kind to the retry helper, both in
 * AccountTypeConfirmationLandingScreenKt.
 */
package com.alberio.features.accounttypeconfirmation.ui;

import com.alberio.features.accounttypeconfirmation.AccountTypeConfirmationViewModel;

import kotlin.jvm.functions.Function0;

public final class LandingViewModelAction implements Function0 {
    public final int kind;
    public final AccountTypeConfirmationViewModel viewModel;

    public LandingViewModelAction(AccountTypeConfirmationViewModel accountTypeConfirmationViewModel, int i) {
        this.kind = i;
        this.viewModel = accountTypeConfirmationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Because kind is final, each instance always takes the same branch.
        switch (this.kind) {
            case 0:
                return AccountTypeConfirmationLandingScreenKt.goToProfileSettingsFromViewModel(this.viewModel);
            default:
                return AccountTypeConfirmationLandingScreenKt.retryFromViewModel(this.viewModel);
        }
    }
}
