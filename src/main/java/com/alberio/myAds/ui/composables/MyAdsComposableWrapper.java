/*
 * Wraps one Function0 and two flag words and routes invoke to one of two composables with the same
 * call shape: variant 0 reaches MAMyAdsSearcherKt.recomposeSearcherButton, and any other variant
 * reaches DetailCarfaxCardKt.recomposeDetailCarfaxCard.
 */
package com.alberio.myAds.ui.composables;

import androidx.compose.runtime.Composer;

import com.alberio.ui.carfax.DetailCarfaxCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyAdsComposableWrapper implements Function2 {
    public final int variant;
    public final Function0 action;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The caller supplies the variant, and the parameters arrive with the flags first and the
     * action last, unlike the order used when forwarding.
     */
    public MyAdsComposableWrapper(int changedFlags, int defaultFlags, int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return MAMyAdsSearcherKt.recomposeSearcherButton(this.action, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DetailCarfaxCardKt.recomposeDetailCarfaxCard(this.action, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
