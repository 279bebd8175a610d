/*
 * Holds the arguments of one of two composable calls so they can be replayed later as a
 * two-argument function taking a Composer and an integer. Each constructor fixes the case number
 * itself: the coupon-exception constructor sets 1 and the shipment-method constructor sets 0, so
 * callers never pass it. invoke unpacks the stored fields and casts the shared object slot back to
 * the type its constructor put there. It then calls either the bill function or the price
 * breakdown function, adding the Composer and the unboxed integer supplied by the caller.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.paymentDelivery.model.ShipmentMethod;
import com.alberio.paymentDelivery.steps.common.Discount;
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo;
import com.alberio.paymentDelivery.steps.common.usecases.CouponException;
import com.alberio.paymentDelivery.views.v3.OfferPriceBreakdownKt;
import com.alberio.profile.data.PublicProfile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class OfferComposable implements Function2 {

    public final /* synthetic */ int caseIndex;
    public final float amount;
    public final Float optionalAmount;
    public final float padding;
    public final Discount discount;
    /**
     * Shared slot: a ShipmentMethod when the case is 0 and a CouponException when it is 1; invoke
     * casts it back according to the case.
     */
    public final Object methodOrCoupon;
    public final Function0 onAction;
    /**
     * Change flags from the original call, passed on unchanged alongside the fresh integer given
     * to invoke.
     */
    public final int changedFlags;
    public final Modifier modifier;
    public final boolean enabled;
    public final PublicProfile profile;
    public final SummaryAdInfo adInfo;

    public OfferComposable(Modifier modifier, boolean z, PublicProfile publicProfile, SummaryAdInfo summaryAdInfo, float f, Float f2, float f3, Discount discount, CouponException couponException, Function0 function0, int i) {
        // Always 1 here, which makes invoke call the price breakdown function and read the shared
        // slot as a coupon exception.
        this.caseIndex = 1;
        this.modifier = modifier;
        this.enabled = z;
        this.profile = publicProfile;
        this.adInfo = summaryAdInfo;
        this.amount = f;
        this.optionalAmount = f2;
        this.padding = f3;
        this.discount = discount;
        this.methodOrCoupon = couponException;
        this.onAction = function0;
        this.changedFlags = i;
    }

    public OfferComposable(Modifier modifier, boolean z, PublicProfile publicProfile, SummaryAdInfo summaryAdInfo, ShipmentMethod shipmentMethod, float f, Float f2, float f3, Discount discount, Function0 function0, int i) {
        // Always 0 here, so invoke calls the bill function and reads the shared slot as a shipment
        // method; the two constructors differ in parameter order, which keeps their signatures
        // distinct.
        this.caseIndex = 0;
        this.modifier = modifier;
        this.enabled = z;
        this.profile = publicProfile;
        this.adInfo = summaryAdInfo;
        this.methodOrCoupon = shipmentMethod;
        this.amount = f;
        this.optionalAmount = f2;
        this.padding = f3;
        this.discount = discount;
        this.onAction = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with intValue, so a null Integer throws
        // NullPointerException; the first argument must be a Composer.
        switch (this.caseIndex) {
            case 0:
                return OfferBillKt.invokeOfferBill(this.modifier, this.enabled, this.profile, this.adInfo, (ShipmentMethod) this.methodOrCoupon, this.amount, this.optionalAmount, this.padding, this.discount, this.onAction, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OfferPriceBreakdownKt.recomposeOfferPriceBreakdown(this.modifier, this.enabled, this.profile, this.adInfo, this.amount, this.optionalAmount, this.padding, this.discount, (CouponException) this.methodOrCoupon, this.onAction, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
