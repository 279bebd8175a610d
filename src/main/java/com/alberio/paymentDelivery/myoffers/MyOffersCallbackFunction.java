/*
 * Holds one untyped target and an integer selector, and casts the target on each invoke to the
 * type the chosen branch needs: MyOffersInteractions for the two know-more callbacks (0 and 1),
 * MyOffersFragment for back-press handling.
 */
package com.alberio.paymentDelivery.myoffers;

import kotlin.jvm.functions.Function0;

public final class MyOffersCallbackFunction implements Function0 {
    public final int variant;
    /**
     * Must match the selector, because a mismatched type fails with ClassCastException only when
     * invoke runs, never at construction.
     */
    public final Object target;

    public MyOffersCallbackFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MyOffersScreenKt$MyOffersScreen$3$1.invokeOnKnowMore((MyOffersInteractions) this.target);
            case 1:
                return MyOffersScreenKt.onKnowMoreClicked((MyOffersInteractions) this.target);
            default:
                return MyOffersFragment$onCreateView$1$1.handleBackPress((MyOffersFragment) this.target);
        }
    }
}
