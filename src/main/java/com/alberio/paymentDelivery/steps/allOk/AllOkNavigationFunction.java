package com.alberio.paymentDelivery.steps.allOk;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

/**
 * Stores one untyped target whose expected type depends on the selector. Selector 0 treats it as a
 * NavHostController and navigates back, and any other value treats it as a String passed to
 * AllOkScreenKt.offerParameters.
 */
public final class AllOkNavigationFunction implements Function0 {
    public final int variant;
    public final Object target;

    public AllOkNavigationFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AllOkActivity$onCreate$1$1$1$1$3.navigateBack((NavHostController) this.target);
            default:
                // The cast happens on invoke, so a non-String target with a nonzero selector
                // throws ClassCastException only at call time.
                return AllOkScreenKt.offerParameters((String) this.target);
        }
    }
}
