/*
 * Pairs a Modifier and a string with a flags int and replays them into one of two composables when
 * invoked with a Composer and an int. Id 0 selects the posted-at text, and any other id selects
 * the certified banner.
 */
package com.alberio.features.addetail.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.ui.certified.DetailCertifiedCardKt;

import kotlin.jvm.functions.Function2;

public final class DetailTimeLocationContent implements Function2 {
    public final int lambdaId;
    public final int changedFlags;
    public final Modifier modifier;
    public final String text;

    /**
     * The first argument is the flags and the second is the id, both ahead of the modifier and
     * text. For example, (1, 0, m, s) draws the posted-at text with flags 1, whereas swapping the
     * two ints would route flags through the switch.
     */
    public DetailTimeLocationContent(int i, int i2, Modifier modifier, String str) {
        this.lambdaId = i2;
        this.modifier = modifier;
        this.text = str;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return DetailSummaryTimeAndLocationKt.invokeDetailSummaryPostedAt(this.modifier, this.text, this.changedFlags, composer, intValue);
            default:
                return DetailCertifiedCardKt.recomposeDetailCertifiedBanner(this.modifier, this.text, this.changedFlags, composer, intValue);
        }
    }
}
