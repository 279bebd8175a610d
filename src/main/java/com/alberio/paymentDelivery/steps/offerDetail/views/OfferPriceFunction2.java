/*
 * Captures the price figures and flags of a composable call and replays them through a function
 * taking a Composer and an integer. The call made is either the bill's price breakdown or the
 * total info of the offer price breakdown. The case number comes in as the last constructor
 * argument.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views;

import androidx.compose.runtime.Composer;

import com.alberio.paymentDelivery.steps.common.Discount;
import com.alberio.paymentDelivery.views.v3.OfferPriceBreakdownKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class OfferPriceFunction2 implements Function2 {

    public final /* synthetic */ int caseIndex;
    public final boolean enabled;
    public final float amount;
    public final Float optionalAmount;
    public final float padding;
    public final Discount discount;
    public final int changedFlags;

    public OfferPriceFunction2(boolean z, float f, Float f2, float f3, Discount discount, int i, int i2) {
        // The case number is the last parameter and the change flags the one before it; swapping
        // them would select the wrong branch.
        this.caseIndex = i2;
        this.enabled = z;
        this.amount = f;
        this.optionalAmount = f2;
        this.padding = f3;
        this.discount = discount;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 calls the bill price breakdown and every other value calls the total info
        // function, both with the same six stored fields in the same order.
        switch (this.caseIndex) {
            case 0:
                return OfferBillKt.invokePriceBreakdown(this.enabled, this.amount, this.optionalAmount, this.padding, this.discount, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OfferPriceBreakdownKt.recomposeTotalInfo(this.enabled, this.amount, this.optionalAmount, this.padding, this.discount, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
