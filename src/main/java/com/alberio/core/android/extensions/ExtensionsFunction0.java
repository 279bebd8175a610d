/*
 * Wraps another Function0 so it can be handed to one of eleven helpers across activity, view and
 * composable code. Each invoke passes the wrapped function itself, not its result, to the helper
 * chosen by index and returns what that helper returns. The wrapped function is never called here,
 * so whether and when it runs depends on the helper. An instance keeps no state beyond its two
 * final fields, so it can be invoked repeatedly with the same effect on its own side.
 */
package com.alberio.core.android.extensions;

import com.alberio.features.itemconditionfilter.composables.ItemConditionSearchFilterButtonsKt;
import com.alberio.features.itemconditionfilter.composables.ItemConditionSearchFilterScreenKt;
import com.alberio.features.sharead.ui.ShareAdAfterFavScreenKt;
import com.alberio.paymentDelivery.views.CouponModalKt;
import com.alberio.ui.carousel.composables.NewAdCarouselCardKt;
import com.alberio.ui.certified.NewDetailCertifiedCardKt;

import kotlin.jvm.functions.Function0;

public final class ExtensionsFunction0 implements Function0 {
    public final Function0 function;
    public final int index;

    public ExtensionsFunction0(Function0 function0, int i) {
        this.index = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 9 are listed; 10 and every value outside that range, negative ones
        // included, reach CouponModalKt.c.
        switch (this.index) {
            case 0:
                return ActivityExtensionsKt.b(this.function);
            case 1:
                return ViewExtensionsKt.a(this.function);
            case 2:
                return ItemConditionSearchFilterButtonsKt.a(this.function);
            case 3:
                return ItemConditionSearchFilterButtonsKt.b(this.function);
            case 4:
                return ItemConditionSearchFilterScreenKt.i(this.function);
            case 5:
                return ItemConditionSearchFilterScreenKt.e(this.function);
            case 6:
                return ShareAdAfterFavScreenKt.a(this.function);
            case 7:
                return ShareAdAfterFavScreenKt.g(this.function);
            case 8:
                return NewAdCarouselCardKt.d(this.function);
            case 9:
                return NewDetailCertifiedCardKt.b(this.function);
            default:
                return CouponModalKt.c(this.function);
        }
    }
}
