/*
 * Captures a boolean, two object values, an int mask and a kind, and when the Compose runtime
 * invokes it, replays one of eight composable calls with them. Two constructors fix kind 0 or 1,
 * and the third takes kind as its last parameter. In cases 1 to 7 the target receives the captured
 * mask and the runtime's int after the Composer and returns its own result; case 0 calls a method
 * on the captured activity and returns Unit.
 */
package com.alberio.adList.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alberio.adList.ui.compose.AdCardRowKt;
import com.alberio.adListCommon.ui.AdListItemActionHandler;
import com.alberio.adListCommon.viewModel.AdListRow;
import com.alberio.components.ui.composables.DetailMultiProvinceKt;
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationKt;
import com.alberio.features.addetail.ui.compose.NewDetailExtraLocationsKt;
import com.alberio.features.locationfilter.composables.LocationFilterSearchScreenKt;
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions;
import com.alberio.paymentDelivery.httpModels.TransactionStatusDto;
import com.alberio.paymentDelivery.myoffers.views.OfferCardRowKt;
import com.alberio.paymentDelivery.views.v3.OfferPriceBreakdownKt;
import com.alberio.profile.data.PublicProfile;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several composables; p4 selects which one is recomposed.
public final class BottomSheetComposableLambda implements Function2 {
    /**
     * The changed value forwarded to every target; case 0 sets its force bit itself, as the
     * composable's restart does.
     */
    public final int p0;
    /**
     * Boolean argument: first in cases 0 and 2 to 7, third in case 1 after the card and handler.
     */
    public final boolean p1;
    /**
     * Receiver activity in case 0 and the first object argument everywhere else; its type depends
     * on p4.
     */
    public final Object p2;
    /**
     * Second object argument: a Function0 in cases 0, 4, 5 and 7, and a handler, list, Function1
     * or date in the others.
     */
    public final Object p3;
    /**
     * Selects the branch in invoke: 0 to 6 have their own case, and any other value, 7 included,
     * takes the default.
     */
    public final int p4;

    /**
     * Fixes kind 0 so invoke calls SavedSearchResume on the activity.
     */
    public BottomSheetComposableLambda(BottomSheetAlertCreatedResumeActivity activity, boolean z, Function0 function0, int j) {
        this.p4 = 0;
        this.p2 = activity;
        this.p1 = z;
        this.p3 = function0;
        this.p0 = j;
    }

    /**
     * Fixes kind 1; the boolean comes last here but is still stored in p1.
     */
    public BottomSheetComposableLambda(AdListRow.AdCard adCard, AdListItemActionHandler adListItemActionHandler, boolean z, int j) {
        this.p4 = 1;
        this.p2 = adCard;
        this.p3 = adListItemActionHandler;
        this.p1 = z;
        this.p0 = j;
    }

    /**
     * General form for kinds 2 upward: the boolean first, then the values for p2 and p3, the mask
     * and the kind.
     */
    public BottomSheetComposableLambda(boolean z, Object obj, Object obj2, int j, int i) {
        this.p4 = i;
        this.p1 = z;
        this.p2 = obj;
        this.p3 = obj2;
        this.p0 = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.p4) {
            // Unlike the other cases, the runtime's int is not forwarded; the mask goes through
            // updateChangedFlags instead, so with p0 = 4 the call receives updateChangedFlags(5).
            case 0:
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                ((BottomSheetAlertCreatedResumeActivity) this.p2).SavedSearchResume(this.p1, (Function0) this.p3, composer, RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                int intValue2 = ((Integer) p1).intValue();
                return AdCardRowKt.adCardRowContent((AdListRow.AdCard) this.p2, (AdListItemActionHandler) this.p3, this.p1, this.p0, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) p0;
                int intValue3 = ((Integer) p1).intValue();
                return DetailMultiProvinceKt.detailMultiProvinceContent(this.p1, (String) this.p2, (List) this.p3, this.p0, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) p0;
                int intValue4 = ((Integer) p1).intValue();
                return AccountTypeConfirmationKt.accountTypeConfirmationContent(this.p1, (Function1) this.p2, (Function1) this.p3, this.p0, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) p0;
                int intValue5 = ((Integer) p1).intValue();
                return NewDetailExtraLocationsKt.extraLocationsContent(this.p1, (String) this.p2, (Function0) this.p3, this.p0, composer5, intValue5);
            case 5:
                Composer composer6 = (Composer) p0;
                int intValue6 = ((Integer) p1).intValue();
                return LocationFilterSearchScreenKt.locationFilterSearchContent(this.p1, (LocationFilterSearchInteractions) this.p2, (Function0) this.p3, this.p0, composer6, intValue6);
            case 6:
                Composer composer7 = (Composer) p0;
                int intValue7 = ((Integer) p1).intValue();
                return OfferCardRowKt.offerCardStatusContent(this.p1, (TransactionStatusDto) this.p2, (Date) this.p3, this.p0, composer7, intValue7);
            // Any kind other than 0 to 6 lands here and casts p2 to PublicProfile, so a mismatched
            // kind fails at that cast.
            default:
                Composer composer8 = (Composer) p0;
                int intValue8 = ((Integer) p1).intValue();
                return OfferPriceBreakdownKt.offerPriceBreakdownContent(this.p1, (PublicProfile) this.p2, (Function0) this.p3, this.p0, composer8, intValue8);
        }
    }
}
