/*
 * A one-argument callback whose id decides both the role of the captured target and the type of
 * the call argument. With id 0, the target is a DetailSummaryItemViewModel and the argument an
 * ImageSlider, both passed to photo setup. Otherwise the target is a Function0 and the argument a
 * Modifier, and the result is whatever makeClickableModifier builds from them.
 */
package com.alberio.features.addetail.ui.compose;

import androidx.compose.ui.Modifier;

import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel;
import com.alberio.ui.ImageSlider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailSummaryCallback implements Function1 {
    public final int lambdaId;
    public final Object target;

    public DetailSummaryCallback(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return DetailSummaryCardKt.setupDetailSummaryPhotos((DetailSummaryItemViewModel) this.target, (ImageSlider) obj);
            default:
                Function0 function0 = (Function0) this.target;
                return NewDetailSellerProfileCardKt.makeClickableModifier((Modifier) obj, function0);
        }
    }
}
