/*
 * Adapts three one-argument handlers to Function1, with a target whose type depends on the
 * variant. Variants 0 and 1 need an OfferFormFieldsEvents target and a String argument, for a
 * shipment method or a payment card choice. Any other value needs a PublicProfile target and
 * applies it to a UserScoreView argument.
 */
package com.alberio.paymentDelivery.views.v3;

import com.alberio.features.trust.common.ui.views.UserScoreView;
import com.alberio.profile.data.PublicProfile;

import kotlin.jvm.functions.Function1;

public final class OfferFormFieldsStringCallback implements Function1 {
    public final int variant;
    public final Object target;

    public OfferFormFieldsStringCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return OfferFormFieldsKt.shipmentMethodChecked((OfferFormFieldsEvents) obj2, (String) obj);
            case 1:
                return OfferFormFieldsKt.paymentCardSelected((OfferFormFieldsEvents) obj2, (String) obj);
            default:
                return OfferPriceBreakdownKt.applyProfileScore((PublicProfile) obj2, (UserScoreView) obj);
        }
    }
}
