package com.alberio.paymentDelivery.steps.allOk;

import kotlin.jvm.functions.Function0;

/**
 * A stateless no-argument function that returns an empty action from one of three screen singleton
 * holders by selector: 0 gives the all-ok click action, 1 and 2 give the success screen's click
 * and dismiss actions, and any other value gives the product-problem screen's click action.
 */
public final class AllOkSingletonFunction implements Function0 {
    public final int variant;

    public AllOkSingletonFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$AllOkScreenKt$2.emptyClickAction();
            case 1:
                return ComposableSingletons$AllOkSuccessScreenKt$2.emptyClickAction();
            case 2:
                return ComposableSingletons$AllOkSuccessScreenKt$2.emptyDismissAction();
            default:
                return ComposableSingletons$ProblemInProductScreenKt$2.emptyClickAction();
        }
    }
}
