/*
 * Wraps a click callback and its carousel item view model as a no-argument Kotlin function, so
 * that one class can serve three carousel card click handlers. The variant number given at
 * construction selects the handler.
 */
package com.alberio.ui.carousel.composables;

import com.alberio.ui.carousel.AdCarouselItemViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CarouselCardClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final AdCarouselItemViewModel itemViewModel;

    public CarouselCardClickAction(Function1 function1, AdCarouselItemViewModel itemViewModel, int variant) {
        this.variant = variant;
        this.onClick = function1;
        this.itemViewModel = itemViewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 routes to the older ad card's click, 1 to the new card's card click, and any
        // other value, not only 2, to the new card's favorite click. The handler's result is
        // returned unchanged.
        switch (this.variant) {
            case 0:
                return AdCarouselCardKt$AdCarouselCard$1.onAdCardClick(this.onClick, this.itemViewModel);
            case 1:
                return NewAdCarouselCardKt$NewAdCarouselCard$1.invokeCardClick(this.onClick, this.itemViewModel);
            default:
                return NewAdCarouselCardKt$NewAdCarouselCard$1.invokeFavoriteClick(this.onClick, this.itemViewModel);
        }
    }
}
