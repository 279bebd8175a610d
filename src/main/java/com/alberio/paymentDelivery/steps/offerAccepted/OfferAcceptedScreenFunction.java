package com.alberio.paymentDelivery.steps.offerAccepted;

import androidx.compose.runtime.Composer;

import com.alberio.paymentDelivery.steps.offerDetail.PaymentDeliveryOfferDetailScreenKt;
import com.alberio.paymentDelivery.steps.offerSuccess.OfferSuccessScreenKt;
import com.alberio.paymentDelivery.steps.summary.PaymentDeliverySummaryScreenKt;
import com.alberio.userdata.ui.UserDataScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Compose error callback over a Composer and a boxed int. It passes a captured Throwable, a
 * one-argument callback and the changed value to the error renderer of one of five screens: offer
 * accepted (0), offer detail (1), offer success (2), summary (3), or user data (any other value).
 * Every branch receives the same argument list, so the selector alone decides which screen renders
 * the error.
 */
public final class OfferAcceptedScreenFunction implements Function2 {
    public final int variant;
    public final Function1 callback;
    public final Throwable error;
    public final int changed;

    /**
     * The constructor order is error, callback, changed, then selector; swapping the two ints
     * would send changed into the switch.
     */
    public OfferAcceptedScreenFunction(Throwable th, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.error = th;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // Unboxing happens before the switch, so a null second argument fails before any screen is
        // chosen.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return OfferAcceptedScreenKt.invokeError(this.error, this.callback, this.changed, composer, intValue);
            case 1:
                return PaymentDeliveryOfferDetailScreenKt.updateShowError(this.error, this.callback, this.changed, composer, intValue);
            case 2:
                return OfferSuccessScreenKt.invokeError(this.error, this.callback, this.changed, composer, intValue);
            case 3:
                return PaymentDeliverySummaryScreenKt.recomposeShowError(this.error, this.callback, this.changed, composer, intValue);
            default:
                return UserDataScreenKt.recomposeError(this.error, this.callback, this.changed, composer, intValue);
        }
    }
}
