/*
 * Captures a one-argument callback, a text and an int, then forwards them when invoked with a
 * Composer and an Integer. The target is the shop-delivery or shop pick-up function, chosen by
 * variant, and its result is returned unchanged.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WismoPendingShopContent implements Function2 {
    public final int variant;
    public final Function1 callback;
    public final String text;
    public final int flags;

    public WismoPendingShopContent(String text, int flags, int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.text = text;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        int variant = this.variant;
        Composer composer = (Composer) $composer;
        // Unboxing throws NullPointerException if $changed is null, and ClassCastException if it
        // is not an Integer.
        int changed = (Integer) $changed;
        // Variant 0 goes to WismoStatusPendingShopDeliveryKt and any other value to
        // WismoStatusPendingShopPickUpKt. Both calls put callback before text, unlike the
        // constructor order.
        switch (variant) {
            case 0:
                return WismoStatusPendingShopDeliveryKt.c(this.callback, this.text, this.flags, composer, changed);
            default:
                return WismoStatusPendingShopPickUpKt.d(this.callback, this.text, this.flags, composer, changed);
        }
    }
}
