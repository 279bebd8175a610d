/*
 * Wraps a ViewGroup in a no-argument function that forwards to one of two NativeAdCardsKt actions
 * on it and returns that action's result. The stored variant code picks the action.
 */
package com.alberio.ui.adCards.composables;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AdCardsSlotLambda implements Function0 {

    // Selects which NativeAdCardsKt action this lambda forwards to.
    public final /* synthetic */ int variant;
    public final /* synthetic */ ViewGroup container;

    public /* synthetic */ AdCardsSlotLambda(ViewGroup viewGroup, int variant) {
        this.variant = variant;
        this.container = viewGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NativeAdCardsKt.attachAdSlots(this.container);
            // Every variant except 0, negative values included, goes to releaseAdSlots.
            default:
                return NativeAdCardsKt.releaseAdSlots(this.container);
        }
    }
}
