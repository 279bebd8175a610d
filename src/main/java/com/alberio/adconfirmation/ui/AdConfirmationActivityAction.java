/*
 * Wraps one AdConfirmationActivity in a parameterless callback that calls one of two of the
 * activity's members and returns its result. The variant fixed at construction chooses which
 * member.
 */
package com.alberio.adconfirmation.ui;

import kotlin.jvm.functions.Function0;

public final class AdConfirmationActivityAction implements Function0 {

    public final int variant;
    public final AdConfirmationActivity activity;

    public AdConfirmationActivityAction(AdConfirmationActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        AdConfirmationActivity activity = this.activity;
        // Only variant 0 reaches the presenter-parameter member, and every other value calls the
        // menu-click member.
        switch (variant) {
            case 0:
                return AdConfirmationActivity.createPresenterParameters$lambda$0(activity);
            default:
                return AdConfirmationActivity.confirmationMenuClick$lambda$66$lambda$65(activity);
        }
    }
}
