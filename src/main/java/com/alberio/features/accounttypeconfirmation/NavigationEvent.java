/*
 * Passes a NavigationAwareComponent, together with the captured AccountTypeConfirmationViewModel,
 * to one of five navigation handlers. The kind chooses the handler when the one-argument function
 * is invoked.
 */
package com.alberio.features.accounttypeconfirmation;

import com.alberio.core.base.NavigationAwareComponent;

import kotlin.jvm.functions.Function1;

public final class NavigationEvent implements Function1 {
    public final int kind;
    public final AccountTypeConfirmationViewModel viewModel;

    public NavigationEvent(AccountTypeConfirmationViewModel accountTypeConfirmationViewModel, int i) {
        this.kind = i;
        this.viewModel = accountTypeConfirmationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object component) {
        // Kinds 0 and 1 close the screen or open the initial screen, and kinds 2 and 3 handle
        // confirm success and failure. Every other kind opens profile settings. The argument is
        // cast before any handler runs, so anything that is not a NavigationAwareComponent throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return AccountTypeConfirmationViewModel$1.closeScreen(this.viewModel, (NavigationAwareComponent) component);
            case 1:
                return AccountTypeConfirmationViewModel$1.openInitialScreen(this.viewModel, (NavigationAwareComponent) component);
            case 2:
                return AccountTypeConfirmationViewModel$onConfirm$1.onConfirmSuccess(this.viewModel, (NavigationAwareComponent) component);
            case 3:
                return AccountTypeConfirmationViewModel$onConfirm$1.onConfirmFailure(this.viewModel, (NavigationAwareComponent) component);
            default:
                return AccountTypeConfirmationViewModel$onGoToProfileSettings$1.openProfileSettings(this.viewModel, (NavigationAwareComponent) component);
        }
    }
}
