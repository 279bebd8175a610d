/*
 * Holds every argument for WismoStatusMadeKt.d and, when invoked with a Composer and an Integer,
 * makes that single call and returns its result. Unlike the sibling classes there is no variant,
 * so each instance always reaches the same target.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WismoMadeContent implements Function2 {
    public final WismoTimelineState.Made state;
    public final boolean firstFlag;
    /**
     * firstValue and secondValue are the third and eighth arguments of the call. Swapping them at
     * construction changes which parameter each one feeds.
     */
    public final float firstValue;
    public final String text;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Passed as is to WismoStatusMadeKt.d; this class does not invoke it.
     */
    public final Function2 content;
    public final float secondValue;
    public final int flags;

    public WismoMadeContent(WismoTimelineState.Made made, boolean firstFlag, float firstValue, String text, boolean secondFlag, boolean thirdFlag, Function2 content, float secondValue, int flags) {
        this.state = made;
        this.firstFlag = firstFlag;
        this.firstValue = firstValue;
        this.text = text;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.content = content;
        this.secondValue = secondValue;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        Object unit = WismoStatusMadeKt.d(this.state, this.firstFlag, this.firstValue, this.text, this.secondFlag, this.thirdFlag, this.content, this.secondValue, this.flags, (Composer) $composer, (Integer) $changed);
        return unit;
    }
}
