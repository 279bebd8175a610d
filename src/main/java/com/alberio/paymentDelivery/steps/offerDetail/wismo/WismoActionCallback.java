/*
 * Bundles a text and a one-argument callback into a no-argument action. When the action runs,
 * variant decides which of three status classes receives the pair, and invoke returns that call's
 * result unchanged.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WismoActionCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String text;

    public WismoActionCallback(String text, int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 goes to WismoStatusAcceptedKt$WismoStatusAcceptedBuyer$1 and 1 to
        // WismoStatusPendingShopDeliveryKt. Any other value, such as 2 or -1, goes to
        // WismoStatusPendingShopPickUpKt.
        switch (this.variant) {
            case 0:
                return WismoStatusAcceptedKt$WismoStatusAcceptedBuyer$1.a(this.text, this.callback);
            case 1:
                return WismoStatusPendingShopDeliveryKt.a(this.text, this.callback);
            default:
                return WismoStatusPendingShopPickUpKt.c(this.text, this.callback);
        }
    }

    /**
     * Shorthand that fixes variant at 0, so the action always takes the first branch.
     */
    public WismoActionCallback(String text, Function1 callback) {
        this.variant = 0;
        this.text = text;
        this.callback = callback;
    }
}
