/*
 * Captures the inputs of a step-indicator composable and replays them when Compose calls this
 * Function2 with a Composer and an Int, so the indicator can be redrawn with the same modifier,
 * step numbers and title.
 */
package com.alberio.wallet.kyc.form;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class StepIndicatorContent implements Function2 {
    public final Modifier modifier;
    public final int currentStep;
    public final int stepCount;
    public final String title;
    public final int changed;
    /**
     * Default-parameter flags, stored next to the changed flags and handed to the update body
     * unchanged.
     */
    public final int defaults;

    /**
     * The constructor takes the four ints first and the modifier and title last, unlike the update
     * call's order, so callers must follow this parameter order.
     */
    public StepIndicatorContent(int currentStep, int stepCount, int changed, int defaults, Modifier modifier, String str) {
        this.modifier = modifier;
        this.currentStep = currentStep;
        this.stepCount = stepCount;
        this.title = str;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument arrives boxed as an Integer and is unboxed here, so a null would
        // throw.
        int intValue = ((Integer) changedObj).intValue();
        Modifier modifier = this.modifier;
        int step = this.currentStep;
        return StepIndicatorKt.updateStepIndicator(modifier, step, this.stepCount, this.title, this.changed, this.defaults, (Composer) composerObj, intValue);
    }
}
