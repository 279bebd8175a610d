/*
 * Replays a partner profile composable with its stored profile, click action and change flags when
 * invoked with a Composer and an integer. The case number, passed last to the constructor, chooses
 * between the bill version and the price breakdown version of that call.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views;

import androidx.compose.runtime.Composer;

import com.alberio.paymentDelivery.views.v3.OfferPriceBreakdownKt;
import com.alberio.profile.data.PublicProfile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class OfferProfileFunction2 implements Function2 {

    public final /* synthetic */ int caseIndex;
    public final PublicProfile profile;
    public final Function0 onAction;
    public final int changedFlags;

    public OfferProfileFunction2(PublicProfile publicProfile, Function0 function0, int i, int i2) {
        this.caseIndex = i2;
        this.profile = publicProfile;
        this.onAction = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches take identical arguments and only the called function differs, so case 0
        // means the bill and any other value the breakdown.
        switch (this.caseIndex) {
            case 0:
                return OfferBillKt.invokePartnerProfile(this.profile, this.onAction, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OfferPriceBreakdownKt.recomposePartnerProfile(this.profile, this.onAction, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
