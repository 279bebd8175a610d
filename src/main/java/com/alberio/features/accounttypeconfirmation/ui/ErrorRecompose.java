/*
 * Selects one of eight no-argument click handlers by kind. They come from four
 * ComposableSingletons$AccountTypeConfirmationLandingScreenKt classes, $3 to $6, each supplying a
 * primary and a secondary handler.
 */
package com.alberio.features.accounttypeconfirmation.ui;

import kotlin.jvm.functions.Function0;

public final class ErrorRecompose implements Function0 {
    public final int kind;

    public ErrorRecompose(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The pairing is not uniform across classes. For $3, $5 and $6 the lower kind is primary,
        // but for $4 kind 2 is secondary and kind 3 is primary. Kind 7 and any value outside 0 to
        // 6 reach the $6 secondary handler.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$AccountTypeConfirmationLandingScreenKt$3.onPrimaryClick();
            case 1:
                return ComposableSingletons$AccountTypeConfirmationLandingScreenKt$3.onSecondaryClick();
            case 2:
                return ComposableSingletons$AccountTypeConfirmationLandingScreenKt$4.onSecondaryClick();
            case 3:
                return ComposableSingletons$AccountTypeConfirmationLandingScreenKt$4.onPrimaryClick();
            case 4:
                return ComposableSingletons$AccountTypeConfirmationLandingScreenKt$5.onPrimaryClick();
            case 5:
                return ComposableSingletons$AccountTypeConfirmationLandingScreenKt$5.onSecondaryClick();
            case 6:
                return ComposableSingletons$AccountTypeConfirmationLandingScreenKt$6.onPrimaryClick();
            default:
                return ComposableSingletons$AccountTypeConfirmationLandingScreenKt$6.onSecondaryClick();
        }
    }
}
