package com.alberio.paymentDelivery.steps.common.usecases;

import androidx.compose.runtime.MutableState;

import com.alberio.paymentDelivery.httpModels.OfferHttpResponse;
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailViewEvents;
import com.alberio.paymentDelivery.steps.offerDetail.PaymentDeliveryOfferDetailScreenKt;
import com.alberio.ui.carousel.composables.NewAdCarouselCardKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function over two untyped slots and a boolean flag, dispatched by selector.
 * Selector 0 chooses shipment methods from an offer response and a list through OfferMapper.
 * Selector 1 forwards a reject click to the offer detail screen with its view events and a
 * MutableState. Any other value toggles a carousel card favourite through a Function0 and a
 * MutableState.
 */
public final class OfferDetailStateFunction implements Function0 {
    public final int variant;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;

    /**
     * Always sets selector 0 and stores the response and list, which are exactly the types branch
     * 0 casts to.
     */
    public OfferDetailStateFunction(OfferHttpResponse offerHttpResponse, List list, boolean z) {
        this.variant = 0;
        this.primary = offerHttpResponse;
        this.secondary = list;
        this.flag = z;
    }

    /**
     * Intended for the nonzero selectors. The primary slot must be OfferDetailViewEvents for 1 and
     * a Function0 otherwise, because the casts happen only when invoke runs.
     */
    public OfferDetailStateFunction(boolean z, Object obj, MutableState mutableState, int i) {
        this.variant = i;
        this.flag = z;
        this.primary = obj;
        this.secondary = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The flag is passed unchanged as the third argument, so its meaning is defined
                // entirely by selectShipmentMethods.
                return OfferMapper.selectShipmentMethods((OfferHttpResponse) this.primary, (List) this.secondary, this.flag);
            case 1:
                return PaymentDeliveryOfferDetailScreenKt.onRejectClicked(this.flag, (OfferDetailViewEvents) this.primary, (MutableState) this.secondary);
            default:
                return NewAdCarouselCardKt.onFavoriteToggle(this.flag, (Function0) this.primary, (MutableState) this.secondary);
        }
    }
}
