/*
 * Builds presenter parameters for two activities through a Function0, holding the activity as a
 * PresenterDrivenActivity. Kind 0 casts it to AskUpdateProfileLocationActivity, and any other kind
 * casts it to PublishCheckoutActivity.
 */
package com.alberio.publishAd.ui;

import com.alberio.core.base.PresenterDrivenActivity;

import kotlin.jvm.functions.Function0;

public final class PublishActivityAction implements Function0 {
    public final int kind;
    /**
     * Its runtime class must match kind, or the cast in invoke throws ClassCastException.
     */
    public final PresenterDrivenActivity activity;

    public PublishActivityAction(PresenterDrivenActivity presenterDrivenActivity, int i) {
        this.kind = i;
        this.activity = presenterDrivenActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AskUpdateProfileLocationActivity.presenterParameters((AskUpdateProfileLocationActivity) this.activity);
            default:
                return PublishCheckoutActivity.presenterParameters((PublishCheckoutActivity) this.activity);
        }
    }
}
