/*
 * Replays a modifier, a title, a description and a flags int into one of two CV card row
 * composables on each invoke. Id 0 selects the experience row and any other id the language row.
 * Each target receives the captured values first, then the Composer and the unboxed int.
 */
package com.alberio.features.addetail.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class NewDetailCVContent implements Function2 {
    public final int lambdaId;
    public final Modifier modifier;
    public final String title;
    public final String description;
    public final int changedFlags;

    /**
     * The fourth argument is the flags and the fifth is the id, so (m, t, d, 0, 1) renders a
     * language row with flags 0.
     */
    public NewDetailCVContent(Modifier modifier, String str, String str2, int i, int i2) {
        this.lambdaId = i2;
        this.modifier = modifier;
        this.title = str;
        this.description = str2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return NewDetailCVCardKt.rerenderExperienceRow(this.modifier, this.title, this.description, this.changedFlags, composer, intValue);
            default:
                return NewDetailCVCardKt.rerenderLanguageRow(this.modifier, this.title, this.description, this.changedFlags, composer, intValue);
        }
    }
}
