package com.alberio.paymentDelivery.steps.allOk;

import kotlin.jvm.functions.Function0;

/**
 * Binds an AllOkActivity to one of four finishing actions chosen by an integer selector. Selector
 * 0 calls finishActivity on one holder. Selectors 1 and 2 call the first-action and second-action
 * finishers on a second holder, and any other value calls that holder's back-pressed finisher.
 */
public final class AllOkActivityFunction implements Function0 {
    public final int variant;
    public final AllOkActivity activity;

    public AllOkActivityFunction(AllOkActivity allOkActivity, int i) {
        this.variant = i;
        this.activity = allOkActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AllOkActivity$onCreate$1$1$1$1$1.finishActivity(this.activity);
            case 1:
                return AllOkActivity$onCreate$1$1$1$1$2.finishOnFirstAction(this.activity);
            case 2:
                return AllOkActivity$onCreate$1$1$1$1$2.finishOnSecondAction(this.activity);
            // Negative or out-of-range selectors fall through here, so they behave like the
            // back-pressed case.
            default:
                return AllOkActivity$onCreate$1$1$1$1$2.finishOnBackPressed(this.activity);
        }
    }
}
