/*
 * Captures a timeline state, two flags, a float and an int, then forwards them when invoked with a
 * Composer and an Integer. The target is either the WismoStatusCancelledKt function or the
 * WismoStatusShipmentShopDeliveryCancelledKt function, chosen by variant. The call's result is
 * returned as is.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WismoCancelledContent implements Function2 {
    public final int variant;
    public final WismoTimelineState state;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final float value;
    public final int flags;

    /**
     * The caller must pair variant with the state's subtype. 0 needs a Cancelled state, and any
     * other value needs a ShipmentShopDeliveryCancelled state. A mismatch only surfaces at invoke
     * time, as a ClassCastException.
     */
    public WismoCancelledContent(WismoTimelineState wismoTimelineState, boolean firstFlag, boolean secondFlag, float value, int flags, int variant) {
        this.variant = variant;
        this.state = wismoTimelineState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.value = value;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        Object unit;
        // Both targets take the same argument list in the same order, so only the state cast
        // differs between the branches.
        switch (this.variant) {
            case 0:
                unit = WismoStatusCancelledKt.a((WismoTimelineState.Cancelled) this.state, this.firstFlag, this.secondFlag, this.value, this.flags, (Composer) $composer, (Integer) $changed);
                break;
            default:
                unit = WismoStatusShipmentShopDeliveryCancelledKt.a((WismoTimelineState.ShipmentShopDeliveryCancelled) this.state, this.firstFlag, this.secondFlag, this.value, this.flags, (Composer) $composer, (Integer) $changed);
                break;
        }
        return unit;
    }
}
