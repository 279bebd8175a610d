/*
 * Forwards three carousel callbacks to AdCarouselRowView dispatchers through one Function1 class.
 * Each dispatcher receives the captured AdListItemActionHandler plus the single argument, and the
 * variant chosen at construction decides which dispatcher runs.
 */
package com.alberio.adList.ui.itemviews;

import com.alberio.adListCommon.ui.AdListItemActionHandler;
import com.alberio.ui.carousel.AdCarouselItemViewModel;

import kotlin.jvm.functions.Function1;

// Forwards carousel callbacks to the action handler; the variant selects the callback.
public final class CarouselItemActionLambda implements Function1 {

    public final int variant;
    public final AdListItemActionHandler handler;

    public CarouselItemActionLambda(AdListItemActionHandler handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int variant = this.variant;
        AdListItemActionHandler handler = this.handler;
        switch (variant) {
            case 0:
                // Only variant 0 expects an AdCarouselItemViewModel. All other variants cast the
                // argument to String, so a mismatched argument fails with ClassCastException.
                return AdCarouselRowView.dispatchItem(handler, (AdCarouselItemViewModel) p1);
            case 1:
                return AdCarouselRowView.dispatchValue(handler, (String) p1);
            default:
                return AdCarouselRowView.dispatchSecondaryValue(handler, (String) p1);
        }
    }
}
