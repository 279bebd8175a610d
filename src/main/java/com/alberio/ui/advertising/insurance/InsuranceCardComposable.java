/*
 * Recomposes one of two insurance cards by forwarding its captured position, label, click callback
 * and flags to the matching recompose function. The constructor used fixes the mode: the one
 * taking position first selects the new detail card, and the one taking label first selects the
 * detail card. The invoke method receives the composer and the changed bits.
 */
package com.alberio.ui.advertising.insurance;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InsuranceCardComposable implements Function2 {
    // 0 recomposes the detail insurance card, 1 the new detail insurance
    public final int mode;
    public final int position;
    public final String label;
    public final Function0 onClick;
    /**
     * These are passed unchanged to both recompose functions, separately from the changed argument
     * of invoke.
     */
    public final int flags;

    public InsuranceCardComposable(int position, String label, Function0 onClick, int flags) {
        this.mode = 1;
        this.position = position;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Any mode other than 0 takes the default branch, but the constructors only ever set 0 or
        // 1.
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                // changedObject must be an Integer, since unboxing null throws
                // NullPointerException and any other type throws ClassCastException.
                int changed = ((Integer) changedObject).intValue();
                String label = this.label;
                Function0 onClick = this.onClick;
                return DetailInsuranceCardKt.recomposeDetailInsuranceCard(this.position, label, onClick, this.flags, composer, changed);
            default:
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Integer) changedObject).intValue();
                return NewDetailInsuranceKt.recomposeNewDetailInsurance(this.position, this.label, this.onClick, this.flags, composer2, changed2);
        }
    }

    /**
     * Only the parameter order separates this from the other constructor, so an argument list with
     * label first builds a detail card rather than a new detail card.
     */
    public InsuranceCardComposable(String label, Function0 onClick, int position, int flags) {
        this.mode = 0;
        this.label = label;
        this.onClick = onClick;
        this.position = position;
        this.flags = flags;
    }
}
