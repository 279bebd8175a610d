/*
 * A two-argument Compose callback that forwards a stored flag, Function0 and changed mask, plus
 * the Composer and Integer passed to invoke, to one of four composable helpers picked by variant.
 * Variant 0 targets the payment-method add-new-card row. Variants 1 and 2, and any other value,
 * target helpers from other features that take the same parameters.
 */
package com.alberio.bankaccount.payments.select;

import androidx.compose.runtime.Composer;

import com.alberio.components.ui.composables.DetailMultiProvinceKt;
import com.alberio.features.addetail.ui.compose.DetailSummaryBannerKt;
import com.alberio.features.addetail.ui.compose.NewDetailExtraLocationsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodSelectorComposeAdapter implements Function2 {
    public final int variant;
    public final boolean flag;
    public final Function0 callback;
    public final int changed;

    /**
     * The parameter order differs from the field order: variant comes last. Because changed and
     * variant are both int, swapping them at a call site still compiles.
     */
    public PaymentMethodSelectorComposeAdapter(boolean flag, Function0 function0, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.callback = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Function0 function0 = this.callback;
        boolean flag = this.flag;
        Composer composer = (Composer) composerArg;
        // The second argument must be a non-null Integer, because unboxing a null throws
        // NullPointerException.
        int intValue = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // this.changed is the mask captured at creation, while intValue is the one passed
                // to this call, and both reach the helper.
                return PaymentMethodSelectorScreenKt.addNewCardRowRecomposeScope(flag, function0, this.changed, composer, intValue);
            case 1:
                return DetailMultiProvinceKt.recomposeMultiProvince(flag, function0, this.changed, composer, intValue);
            case 2:
                return DetailSummaryBannerKt.updateDetailSummaryBanner(flag, function0, this.changed, composer, intValue);
            default:
                return NewDetailExtraLocationsKt.recomposeSeeAllButton(flag, function0, this.changed, composer, intValue);
        }
    }
}
