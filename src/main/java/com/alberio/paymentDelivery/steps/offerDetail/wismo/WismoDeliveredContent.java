/*
 * Stores arguments for one of three status functions (two on WismoStatusDeliveredKt, one on
 * WismoStatusPendingShopPickUpKt) and forwards them when invoked with a Composer and an Integer.
 * The three constructors share two untyped slots, firstArg and secondArg, and each fills them with
 * different types. Each constructor sets variant so that invoke knows how to cast the slots back.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WismoDeliveredContent implements Function2 {
    public final int variant;
    /**
     * Typed Object because its contents vary. Variant 0 and variant 1 store a Delivered state
     * here, and variant 2 stores a String.
     */
    public final Object firstArg;
    public final boolean flag;
    public final float value;
    /**
     * Holds a Function0 for variant 0, a String for variant 1 and a PendingShopPickUp state for
     * variant 2.
     */
    public final Object secondArg;
    public final int flags;

    /**
     * The String goes into secondArg and the state into firstArg, which is the reverse of the
     * pick-up constructor below. The variant 1 branch in invoke reads them in this arrangement.
     */
    public WismoDeliveredContent(String secondArg, WismoTimelineState.Delivered delivered, boolean flag, float value, int flags) {
        this.variant = 1;
        this.secondArg = secondArg;
        this.firstArg = delivered;
        this.flag = flag;
        this.value = value;
        this.flags = flags;
    }

    public WismoDeliveredContent(String firstArg, WismoTimelineState.PendingShopPickUp pendingShopPickUp, boolean flag, float value, int flags) {
        this.variant = 2;
        this.firstArg = firstArg;
        this.secondArg = pendingShopPickUp;
        this.flag = flag;
        this.value = value;
        this.flags = flags;
    }

    /**
     * Keeps the Function0 in secondArg, so the variant 0 branch can pass it as the callback to
     * WismoStatusDeliveredKt.a.
     */
    public WismoDeliveredContent(WismoTimelineState.Delivered delivered, boolean flag, float value, Function0 function0, int flags) {
        this.variant = 0;
        this.firstArg = delivered;
        this.flag = flag;
        this.value = value;
        this.secondArg = function0;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        Object unit;
        // Each branch casts the slots back to what its constructor stored. The default branch
        // covers variant 2, the only other value the constructors set.
        switch (this.variant) {
            case 0:
                unit = WismoStatusDeliveredKt.a((WismoTimelineState.Delivered) this.firstArg, this.flag, this.value, (Function0) this.secondArg, this.flags, (Composer) $composer, (Integer) $changed);
                break;
            case 1:
                unit = WismoStatusDeliveredKt.b((String) this.secondArg, (WismoTimelineState.Delivered) this.firstArg, this.flag, this.value, this.flags, (Composer) $composer, (Integer) $changed);
                break;
            default:
                unit = WismoStatusPendingShopPickUpKt.a((String) this.firstArg, (WismoTimelineState.PendingShopPickUp) this.secondArg, this.flag, this.value, this.flags, (Composer) $composer, (Integer) $changed);
                break;
        }
        return unit;
    }
}
