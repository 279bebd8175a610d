/*
 * Holds a modifier, a title, a no-argument action and two flag ints shared by two
 * title-with-action composables. invoke casts the Composer and unboxes the int. It then calls the
 * shipping card's section title with more info for id 0, or the certified card title for any other
 * id. The action is only handed on; this class never runs it.
 */
package com.alberio.features.addetail.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.ui.certified.NewDetailCertifiedCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewDetailCertifiedContent implements Function2 {
    public final int lambdaId;
    public final Modifier modifier;
    public final String title;
    public final Function0 action;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * After the action come changed flags, default flags and id, in that order. For example, (m,
     * t, a, 4, 2, 0) stores flags 4 and 2 and targets the shipping card title.
     */
    public NewDetailCertifiedContent(Modifier modifier, String str, Function0 function0, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.modifier = modifier;
        this.title = str;
        this.action = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return NewDetailMAEShippingCardKt.updateSectionTitleWithMoreInfo(this.modifier, this.title, this.action, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return NewDetailCertifiedCardKt.invokeNewDetailCertifiedCardTitle(this.modifier, this.title, this.action, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }
}
