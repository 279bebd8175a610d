/*
 * Wraps one of three no-argument calls in a Function0. The constructor stores a payload and a
 * selector, and invoke casts the payload to the type its branch needs and returns that call's
 * result.
 */
package com.alberio.abandoned_cart.composable;

import com.alberio.abandoned_cart.viewmodel.AbandonedCartViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AbandonedCartScreenSupplier implements Function0 {
    public final int condition;
    public final Object value;

    public AbandonedCartScreenSupplier(Object obj, int i) {
        this.condition = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.condition;
        Object obj = this.value;
        switch (i) {
            case 0:
                return AbandonedCartScreenKt$AbandonedCartScreen$2.handleBackPressed((AbandonedCartViewModel) obj);
            case 1:
                return AbandonedCartScreenKt.createAdIdParameters((List) obj);
            // Any selector other than 0 or 1 reaches this branch, so the payload must then be a
            // Function0.
            default:
                return AbandonedCartScreenKt.invokeBackPressed((Function0) obj);
        }
    }
}
