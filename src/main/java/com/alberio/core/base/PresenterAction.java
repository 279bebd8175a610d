/*
 * Adapts a single-argument function call to one of two static PresenterDrivenActivity operations
 * on a presenter, chosen by the kind code fixed at construction.
 */
package com.alberio.core.base;

import kotlin.jvm.functions.Function1;

public final class PresenterAction implements Function1 {
    public final int kind;
    public final PresenterDrivenActivity activity;

    public PresenterAction(PresenterDrivenActivity presenterDrivenActivity, int i) {
        this.kind = i;
        this.activity = presenterDrivenActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only kind 0 selects applyToPresenter; every other value, negative ones included, falls
        // through to runOnPresenter.
        switch (this.kind) {
            case 0:
                // The argument is cast to BasePresenter without a check, so any other type throws
                // ClassCastException.
                return PresenterDrivenActivity.applyToPresenter(this.activity, (BasePresenter) obj);
            default:
                return PresenterDrivenActivity.runOnPresenter(this.activity, (BasePresenter) obj);
        }
    }
}
