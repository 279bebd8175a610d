/*
 * Keeps a Modifier, a String and two int flags, and on invoke forwards them with the Composer and
 * int to one of four targets. These are a province row, a seller profile row, a seller profile
 * label, or, for id 3 and above or any negative id, the certified card. One constructor fixes
 * classId to 0, and the other takes it as its last argument.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.features.addetail.ui.compose.NewDetailSellerProfileCardKt;
import com.alberio.ui.certified.NewDetailCertifiedCardKt;

import kotlin.jvm.functions.Function2;

public final class ModifierTextComposable implements Function2 {
    public final int classId;
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final String text;

    @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            // All four targets take the same argument shape (Modifier, String, int, int, Composer,
            // int), which is why one set of fields covers them.
            switch (classId) {
                case 0:
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return DetailMultiProvinceKt.updateProvinceRow(modifier, text, changedFlags, defaultFlags, composer, intValue);
                case 1:
                    Composer composer2 = (Composer) obj;
                    int intValue2 = ((Integer) obj2).intValue();
                    return NewDetailSellerProfileCardKt.recomposeSellerProfileRow(modifier, text, changedFlags, defaultFlags, composer2, intValue2);
                case 2:
                    Composer composer3 = (Composer) obj;
                    int intValue3 = ((Integer) obj2).intValue();
                    return NewDetailSellerProfileCardKt.recomposeSellerProfileLabel(modifier, text, changedFlags, defaultFlags, composer3, intValue3);
                default:
                    Composer composer4 = (Composer) obj;
                    int intValue4 = ((Integer) obj2).intValue();
                    return NewDetailCertifiedCardKt.recomposeCertifiedCard(modifier, text, changedFlags, defaultFlags, composer4, intValue4);
            }
        }

    /**
     * The ints come first here and there is no selector, so this form always builds the province
     * row variant.
     */
    public ModifierTextComposable(int i, int i2, Modifier modifier, String str) {
        this.classId = 0;
        this.text = str;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * i3 is stored unchecked as classId. For example, 2 selects the seller profile label.
     */
    public ModifierTextComposable(Modifier modifier, String str, int i, int i2, int i3) {
        this.classId = i3;
        this.modifier = modifier;
        this.text = str;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
