/*
 * Stores arguments for one of three functions and forwards them when invoked with a Composer and
 * an Integer. Two of the targets are timeline-status functions (accepted and pending shop
 * pick-up). The third is MyWalletScreenKt.d. Because the wallet target takes two Function0 actions
 * instead of a state and a Function1, the source and callback slots use general types. invoke
 * casts them back according to variant.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo;

import androidx.compose.runtime.Composer;

import com.alberio.wallet.mywallet.MyWalletScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WismoPendingContent implements Function2 {
    public final int variant;
    public final float value;
    public final String text;
    public final boolean flag;
    // Holds the timeline state, or the first action for the wallet variant
    public final Object source;
    /**
     * Typed as kotlin.Function because it holds a Function1 for variants 0 and 1 and a Function0
     * for variant 2.
     */
    public final Function callback;
    public final int flags;

    /**
     * Serves variants 0 and 1. The state must be Accepted for 0 and PendingShopPickUp for 1.
     * Passing any other variant sends invoke to the wallet branch, where casting the state to
     * Function0 throws ClassCastException.
     */
    public WismoPendingContent(WismoTimelineState state, boolean flag, String text, Function1 callback, float value, int flags, int variant) {
        this.variant = variant;
        this.source = state;
        this.flag = flag;
        this.text = text;
        this.callback = callback;
        this.value = value;
        this.flags = flags;
    }

    /**
     * Fixes variant at 2. The first Function0 goes into source and the second into callback, and
     * they reach MyWalletScreenKt.d in that order.
     */
    public WismoPendingContent(float value, String text, boolean flag, Function0 source, Function0 callback, int flags) {
        this.variant = 2;
        this.value = value;
        this.text = text;
        this.flag = flag;
        this.source = source;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        Object unit;
        // The wallet branch takes value first and the timeline branches take it near the end, so
        // each branch lays out the same fields in its own argument order.
        switch (this.variant) {
            case 0:
                unit = WismoStatusAcceptedKt.a((WismoTimelineState.Accepted) this.source, this.flag, this.text, (Function1) this.callback, this.value, this.flags, (Composer) $composer, (Integer) $changed);
                break;
            case 1:
                unit = WismoStatusPendingShopPickUpKt.e((WismoTimelineState.PendingShopPickUp) this.source, this.flag, this.text, (Function1) this.callback, this.value, this.flags, (Composer) $composer, (Integer) $changed);
                break;
            default:
                unit = MyWalletScreenKt.d(this.value, this.text, this.flag, (Function0) this.source, (Function0) this.callback, this.flags, (Composer) $composer, (Integer) $changed);
                break;
        }
        return unit;
    }
}
