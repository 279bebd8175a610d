/*
 * Captures a timeline state, three flags, a float and an int, then forwards them when invoked with
 * a Composer and an Integer. The target is the WismoStatusExpiredKt function or the
 * WismoStatusRejectedKt function, chosen by variant, and its result is returned as is.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WismoExpiredContent implements Function2 {
    public final int variant;
    public final WismoTimelineState state;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final float value;
    public final int flags;

    /**
     * variant 0 requires an Expired state, and any other value requires a Rejected state.
     * Otherwise the cast in invoke throws ClassCastException.
     */
    public WismoExpiredContent(WismoTimelineState wismoTimelineState, boolean firstFlag, boolean secondFlag, boolean thirdFlag, float value, int flags, int variant) {
        this.variant = variant;
        this.state = wismoTimelineState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.value = value;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        Object unit;
        // The three booleans are forwarded in the order they were stored. Swapping arguments at
        // construction time would feed the wrong parameter without any type error.
        switch (this.variant) {
            case 0:
                unit = WismoStatusExpiredKt.a((WismoTimelineState.Expired) this.state, this.firstFlag, this.secondFlag, this.thirdFlag, this.value, this.flags, (Composer) $composer, (Integer) $changed);
                break;
            default:
                unit = WismoStatusRejectedKt.a((WismoTimelineState.Rejected) this.state, this.firstFlag, this.secondFlag, this.thirdFlag, this.value, this.flags, (Composer) $composer, (Integer) $changed);
                break;
        }
        return unit;
    }
}
