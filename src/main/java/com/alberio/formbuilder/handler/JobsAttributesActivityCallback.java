/*
 * Lets one no-argument Kotlin function stand for either button of JobsAttributesPickerActivity.
 * Kind 0 calls onCloseClicked, and every other kind calls onConfirmClicked, each with the captured
 * activity.
 */
package com.alberio.formbuilder.handler;

import kotlin.jvm.functions.Function0;

public final class JobsAttributesActivityCallback implements Function0 {
    public final int kind;
    public final JobsAttributesPickerActivity activity;


    public JobsAttributesActivityCallback(JobsAttributesPickerActivity jobsAttributesPickerActivity, int i) {
        this.kind = i;
        this.activity = jobsAttributesPickerActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JobsAttributesPickerActivity.onCloseClicked(this.activity);
            default:
                return JobsAttributesPickerActivity.onConfirmClicked(this.activity);
        }
    }
}
