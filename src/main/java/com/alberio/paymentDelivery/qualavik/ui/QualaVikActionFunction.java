package com.alberio.paymentDelivery.qualavik.ui;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 that backs a lazy delegate in QualaVikActivity. One class serves two lazy
 * properties, and index chooses which one.
 */
public final class QualaVikActionFunction implements Function0 {
    public final QualaVikActivity activity;
    public final int index;

    public QualaVikActionFunction(QualaVikActivity qualaVikActivity, int i) {
        this.index = i;
        this.activity = qualaVikActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // index selects which of the activity's lazy values this function produces
        switch (this.index) {
            case 0:
                return QualaVikActivity.computePrimaryLazyValue(this.activity);
            // Every index other than 0 gives the secondary value, so an index outside the expected
            // range never throws and quietly produces that value.
            default:
                return QualaVikActivity.computeSecondaryLazyValue(this.activity);
        }
    }
}
