/*
 * Wraps a Spinner in a no-argument Kotlin function. Kind 0 calls onSpinnerClicked, and any other
 * kind calls onSpinnerDismissed.
 */
package com.alberio.formbuilder.handler;

import android.widget.Spinner;

import kotlin.jvm.functions.Function0;

public final class JobsAttributesSpinnerCallback implements Function0 {
    public final int kind;
    /**
     * The captured spinner, not an activity, is passed to the static handlers.
     */
    public final Spinner spinner;


    public JobsAttributesSpinnerCallback(Spinner spinner, int i) {
        this.kind = i;
        this.spinner = spinner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JobsAttributesPickerActivity.onSpinnerClicked(this.spinner);
            default:
                return JobsAttributesPickerActivity.onSpinnerDismissed(this.spinner);
        }
    }
}
