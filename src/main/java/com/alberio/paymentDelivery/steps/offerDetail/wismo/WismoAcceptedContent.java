/*
 * Holds the arguments for one of three timeline-status functions and replays them when invoked
 * with a Composer and an Integer. Each constructor takes a different WismoTimelineState subtype
 * (Accepted, Delivered or Made) and a different callback arity, and sets variant to match. invoke
 * reads variant to choose the target, then casts state and callback back to the types that
 * constructor stored. Fields are final, so an instance always replays the same arguments.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WismoAcceptedContent implements Function2 {
    /**
     * Chooses the invoke branch: 0 for Accepted, 1 for Delivered, 2 for Made. Only the
     * constructors set it, each to a fixed value.
     */
    public final int variant;
    public final WismoTimelineState state;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String text;
    /**
     * Typed as the shared kotlin.Function supertype because the Made, Delivered and Accepted
     * constructors store a Function2, a Function0 and a Function1. invoke casts it back according
     * to variant.
     */
    public final Function callback;
    public final float value;
    public final int flags;

    /**
     * The parameter order follows the Made call in invoke, with text before the two flags. Keep
     * the flags in this order when calling, because both are booleans and a swap would still
     * compile.
     */
    public WismoAcceptedContent(WismoTimelineState.Made made, String text, boolean firstFlag, boolean secondFlag, Function2 callback, float value, int flags) {
        this.variant = 2;
        this.state = made;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.value = value;
        this.flags = flags;
    }

    /**
     * Here the first flag comes before text, matching the argument order of the
     * WismoStatusDeliveredKt call in invoke.
     */
    public WismoAcceptedContent(WismoTimelineState.Delivered delivered, boolean firstFlag, String text, boolean secondFlag, float value, Function0 callback, int flags) {
        this.variant = 1;
        this.state = delivered;
        this.firstFlag = firstFlag;
        this.text = text;
        this.secondFlag = secondFlag;
        this.value = value;
        this.callback = callback;
        this.flags = flags;
    }

    public WismoAcceptedContent(WismoTimelineState.Accepted accepted, boolean firstFlag, boolean secondFlag, String text, Function1 callback, float value, int flags) {
        this.variant = 0;
        this.state = accepted;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.text = text;
        this.callback = callback;
        this.value = value;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        Object unit;
        // Any variant other than 0 or 1 reaches the Made branch. The constructors only ever set 2,
        // so that is the value that gets there. If $composer is not a Composer or $changed is not
        // an Integer, the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                unit = WismoStatusAcceptedKt.c((WismoTimelineState.Accepted) this.state, this.firstFlag, this.secondFlag, this.text, (Function1) this.callback, this.value, this.flags, (Composer) $composer, (Integer) $changed);
                break;
            case 1:
                unit = WismoStatusDeliveredKt.c((WismoTimelineState.Delivered) this.state, this.firstFlag, this.text, this.secondFlag, this.value, (Function0) this.callback, this.flags, (Composer) $composer, (Integer) $changed);
                break;
            default:
                unit = WismoStatusMadeKt.c((WismoTimelineState.Made) this.state, this.text, this.firstFlag, this.secondFlag, (Function2) this.callback, this.value, this.flags, (Composer) $composer, (Integer) $changed);
                break;
        }
        return unit;
    }
}
