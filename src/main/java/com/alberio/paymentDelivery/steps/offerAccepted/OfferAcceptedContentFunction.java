package com.alberio.paymentDelivery.steps.offerAccepted;

import androidx.compose.runtime.Composer;

import com.alberio.paymentDelivery.steps.offerSuccess.OfferSuccessScreenKt;
import com.alberio.paymentDelivery.views.v2.GuaranteeInfoV2Kt;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument Compose callback over a Composer and a boxed int. It forwards an int, a string
 * and the captured changed value to one of three renderers that share the same argument shape: the
 * offer-accepted next step (0), the offer-success next step (1), or the guarantee message (any
 * other value).
 */
public final class OfferAcceptedContentFunction implements Function2 {
    public final int variant;
    public final int first;
    public final int changed;
    public final String text;

    /**
     * The constructor's argument order is first, text, changed, then selector, which differs from
     * the field order. Callers must put changed third and the selector last.
     */
    public OfferAcceptedContentFunction(int i, String str, int i2, int i3) {
        this.variant = i3;
        this.first = i;
        this.text = str;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int i2 = this.first;
        // Both arguments are cast and unboxed before the switch, so a null or non-Integer second
        // argument throws for every selector.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return OfferAcceptedScreenKt.invokeNextStep(i2, this.text, this.changed, composer, intValue);
            case 1:
                return OfferSuccessScreenKt.invokeNextStep(i2, this.text, this.changed, composer, intValue);
            default:
                return GuaranteeInfoV2Kt.updateGuaranteeMessage(i2, this.text, this.changed, composer, intValue);
        }
    }
}
