/*
 * Holds the arguments of one of two composable calls, survey options or offer info, so they can be
 * replayed later with a Composer and an integer. The two constructors set the case number
 * themselves and reuse the same object fields for different types. invoke therefore casts each
 * field back according to that number. The boolean, the float and the change flags keep one
 * meaning in both cases.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.alberio.paymentDelivery.views.v3.OfferPriceBreakdownKt;
import com.alberio.profile.data.PublicProfile;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class OfferSurveyContentFunction2 implements Function2 {

    public final /* synthetic */ int caseIndex;
    /**
     * In case 0 the first two slots hold the option list and the selected option; in case 1 they
     * hold two strings.
     */
    public final Object items;
    public final Object selectedOption;
    public final boolean enabled;
    /**
     * Holds a Function1 in case 0 and a boxed Float in case 1.
     */
    public final Object extra;
    public final Object stateOrProfile;
    public final float amount;
    public final Object scrollOrAction;
    public final int changedFlags;

    public OfferSurveyContentFunction2(List list, Option option, boolean z, Function1 function1, MutableState mutableState, float f, ScrollState scrollState, int i) {
        // Fixed to 0, so invoke reads the slots as list, option, Function1, MutableState and
        // ScrollState for the survey options call.
        this.caseIndex = 0;
        this.items = list;
        this.selectedOption = option;
        this.enabled = z;
        this.extra = function1;
        this.stateOrProfile = mutableState;
        this.amount = f;
        this.scrollOrAction = scrollState;
        this.changedFlags = i;
    }

    public OfferSurveyContentFunction2(boolean z, String str, String str2, float f, Float f2, PublicProfile publicProfile, Function0 function0, int i) {
        // Fixed to 1, so invoke reads the slots as two strings, a Float, a PublicProfile and a
        // Function0 for the offer info call.
        this.caseIndex = 1;
        this.enabled = z;
        this.items = str;
        this.selectedOption = str2;
        this.amount = f;
        this.extra = f2;
        this.stateOrProfile = publicProfile;
        this.scrollOrAction = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed, so invoke needs a non-null second argument as well as a
        // Composer first.
        switch (this.caseIndex) {
            case 0:
                return OfferSurveyDialogKt.restartOfferSurveyOptions((List) this.items, (Option) this.selectedOption, this.enabled, (Function1) this.extra, (MutableState) this.stateOrProfile, this.amount, (ScrollState) this.scrollOrAction, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OfferPriceBreakdownKt.recomposeOfferInfo(this.enabled, (String) this.items, (String) this.selectedOption, this.amount, (Float) this.extra, (PublicProfile) this.stateOrProfile, (Function0) this.scrollOrAction, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
