/*
 * Adapts four composable functions that share one parameter shape, a string, a no-argument action
 * and a flags int, to the two-argument content form. invoke casts the first argument to a Composer
 * and unboxes the second as an int. It then forwards the captured values plus those two to the
 * function the id selects.
 */
package com.alberio.features.addetail.ui.compose;

import androidx.compose.runtime.Composer;

import com.alberio.paymentDelivery.views.MaeConsentsKt;
import com.alberio.ui.certified.DetailCertifiedCardKt;
import com.alberio.ui.certified.NewDetailCertifiedCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CertifiedCardContent implements Function2 {
    public final int lambdaId;
    public final String text;
    public final Function0 action;
    /**
     * Passed through unchanged to the selected function beside the int supplied at invoke; this
     * class never reads or alters it.
     */
    public final int changedFlags;

    /**
     * The third argument is the flags and the fourth is the id, which is not the field order. For
     * example, new CertifiedCardContent(s, a, 5, 2) stores flags 5 and dispatches to the new
     * certified card function.
     */
    public CertifiedCardContent(String str, Function0 function0, int i, int i2) {
        this.lambdaId = i2;
        this.text = str;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return NewDetailSummaryCardKt.showCtaItem(this.text, this.action, this.changedFlags, composer, intValue);
            case 1:
                return DetailCertifiedCardKt.recomposeDetailCertifiedCard(this.text, this.action, this.changedFlags, composer, intValue);
            case 2:
                return NewDetailCertifiedCardKt.invokeNewDetailCertifiedCard(this.text, this.action, this.changedFlags, composer, intValue);
            default:
                return MaeConsentsKt.invokeMaeConsents(this.text, this.action, this.changedFlags, composer, intValue);
        }
    }
}
