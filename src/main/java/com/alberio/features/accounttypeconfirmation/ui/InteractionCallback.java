/*
 * Forwards a selected AccountType to the onAccountTypeSelected handler of one of four
 * landing-screen singleton classes, $3 to $6, chosen by kind.
 */
package com.alberio.features.accounttypeconfirmation.ui;

import kotlin.jvm.functions.Function1;

public final class InteractionCallback implements Function1 {
    public final int kind;

    public InteractionCallback(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object accountType) {
        int kind = this.kind;
        // The cast happens before the switch, so a non-AccountType argument throws
        // ClassCastException whatever the kind; a null still passes the cast.
        AccountType type = (AccountType) accountType;
        // Kinds 0, 1 and 2 map to $3, $4 and $5; any other value goes to $6.
        switch (kind) {
            case 0:
                return ComposableSingletons$AccountTypeConfirmationLandingScreenKt$3.onAccountTypeSelected(type);
            case 1:
                return ComposableSingletons$AccountTypeConfirmationLandingScreenKt$4.onAccountTypeSelected(type);
            case 2:
                return ComposableSingletons$AccountTypeConfirmationLandingScreenKt$5.onAccountTypeSelected(type);
            default:
                return ComposableSingletons$AccountTypeConfirmationLandingScreenKt$6.onAccountTypeSelected(type);
        }
    }
}
