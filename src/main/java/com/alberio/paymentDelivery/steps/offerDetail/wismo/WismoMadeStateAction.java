/*
 * Wraps a Compose MutableState into a no-argument action that, when run, hands the state to one of
 * two made-status functions chosen by variant and returns that call's result.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class WismoMadeStateAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public WismoMadeStateAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 goes to WismoStatusMadeKt$WismoStatusMadeBuyer$1, and every other value goes to
        // WismoStatusMadeKt.b.
        switch (this.variant) {
            case 0:
                return WismoStatusMadeKt$WismoStatusMadeBuyer$1.a(this.state);
            default:
                return WismoStatusMadeKt.b(this.state);
        }
    }
}
