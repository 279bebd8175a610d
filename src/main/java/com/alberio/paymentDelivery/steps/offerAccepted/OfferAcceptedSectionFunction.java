package com.alberio.paymentDelivery.steps.offerAccepted;

import androidx.compose.runtime.Composer;

import com.alberio.paymentDelivery.steps.offerSuccess.OfferSuccessScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * A Compose callback that renders a titled section body. It forwards title, subtitle, nested
 * content, the changed value, and the runtime Composer and int to either the offer-accepted body
 * (0) or the offer-success body (any other value).
 */
public final class OfferAcceptedSectionFunction implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Function2 content;
    public final int changed;

    /**
     * The arguments map in order to title, subtitle, content and changed, and the last int is the
     * selector.
     */
    public OfferAcceptedSectionFunction(String str, String str2, Function2 function2, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.subtitle = str2;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The nested content function is passed through, not invoked here, so the target
                // body decides when it composes.
                return OfferAcceptedScreenKt.invokeOfferAcceptedBody(this.title, this.subtitle, this.content, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OfferSuccessScreenKt.invokeOfferSuccessBody(this.title, this.subtitle, this.content, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
