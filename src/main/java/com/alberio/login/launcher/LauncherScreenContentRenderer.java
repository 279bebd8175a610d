/*
 * Renders one of four text-bearing composables, from the login launcher and payment delivery
 * screens, as a Function2 that takes a Composer and an int. The two strings and the count are
 * captured at construction and passed unchanged, together with both invoke arguments, to whichever
 * renderer caseIndex selects.
 */
package com.alberio.login.launcher;

import androidx.compose.runtime.Composer;

import com.alberio.paymentDelivery.steps.offerDetail.views.OfferBillKt;

import kotlin.jvm.functions.Function2;

public final class LauncherScreenContentRenderer implements Function2 {
    public final int caseIndex;
    public final int count;
    public final String first;
    public final String second;

    /**
     * Parameter order differs from field order: the case selector comes last, after count, so a
     * call like (a, b, 5, 0) renders the message item with count 5.
     */
    public LauncherScreenContentRenderer(String str, String str2, int i, int i2) {
        this.caseIndex = i2;
        this.first = str;
        this.second = str2;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        String str = this.first;
        String str2 = this.second;
        int i2 = this.count;
        Composer composer = (Composer) obj;
        // The second argument goes through unchanged as the int beside the Composer; a null here
        // fails on unboxing before any renderer runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return LoginSignUpLauncherScreenKt.invokeMessageItem(str, str2, i2, composer, intValue);
            case 1:
                return com.alberio.paymentDelivery.steps.offerAccepted.OfferAcceptedScreenKt.invokeTitle(str, str2, i2, composer, intValue);
            case 2:
                return OfferBillKt.invokeAdOfferInfo(str, str2, i2, composer, intValue);
            // Index 3 and any value outside 0 to 2 render the offer-success title.
            default:
                return com.alberio.paymentDelivery.steps.offerSuccess.OfferSuccessScreenKt.invokeTitle(str, str2, i2, composer, intValue);
        }
    }
}
