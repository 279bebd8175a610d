/*
 * Wraps three NewPublishActivity operations as a Function0. Kind 0 shows the exit confirmation,
 * kind 1 builds presenter parameters, and any other kind finishes the activity after a back press.
 */
package com.alberio.publishAd.ui;

import kotlin.jvm.functions.Function0;

public final class NewPublishActivityAction implements Function0 {
    public final int kind;
    public final NewPublishActivity activity;

    public NewPublishActivityAction(NewPublishActivity newPublishActivity, int i) {
        this.kind = i;
        this.activity = newPublishActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NewPublishActivity.showExitConfirmation(this.activity);
            case 1:
                return NewPublishActivity.buildPresenterParameters(this.activity);
            default:
                return NewPublishActivity.finishAfterBackPressed(this.activity);
        }
    }
}
