/*
 * Captures a timeline state plus two flags, two strings, a one-argument callback, a float and an
 * int. When invoked with a Composer and an Integer, it passes them to WismoStatusInTransitKt or to
 * WismoStatusPendingShopPickUpKt, depending on variant. Both targets take the arguments in the
 * same order, so only the state cast differs.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WismoInTransitContent implements Function2 {
    public final int variant;
    public final WismoTimelineState state;
    public final boolean firstFlag;
    public final String text;
    public final boolean secondFlag;
    public final String secondText;
    /**
     * Stored as a Function1 and handed through unchanged; this class never calls it.
     */
    public final Function1 callback;
    public final float value;
    public final int flags;

    /**
     * Pass 0 with an InTransit state. Pass any other value with a PendingShopPickUp state. A
     * mismatch throws ClassCastException only when invoke runs.
     */
    public WismoInTransitContent(WismoTimelineState wismoTimelineState, boolean firstFlag, String text, boolean secondFlag, String secondText, Function1 callback, float value, int flags, int variant) {
        this.variant = variant;
        this.state = wismoTimelineState;
        this.firstFlag = firstFlag;
        this.text = text;
        this.secondFlag = secondFlag;
        this.secondText = secondText;
        this.callback = callback;
        this.value = value;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        Object result;
        // Every value except 0 takes the default branch. For example, variant 1 and variant 7 both
        // reach the pick-up function.
        switch (this.variant) {
            case 0:
                result = WismoStatusInTransitKt.a((WismoTimelineState.InTransit) this.state, this.firstFlag, this.text, this.secondFlag, this.secondText, this.callback, this.value, this.flags, (Composer) $composer, (Integer) $changed);
                break;
            default:
                result = WismoStatusPendingShopPickUpKt.b((WismoTimelineState.PendingShopPickUp) this.state, this.firstFlag, this.text, this.secondFlag, this.secondText, this.callback, this.value, this.flags, (Composer) $composer, (Integer) $changed);
                break;
        }
        return result;
    }
}
