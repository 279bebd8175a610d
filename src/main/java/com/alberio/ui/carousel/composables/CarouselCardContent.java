/*
 * Packs an ad info model and its index into a two-argument Kotlin function that Compose calls with
 * a Composer and an integer. This lets one class draw the info section of either carousel card
 * design.
 */
package com.alberio.ui.carousel.composables;

import androidx.compose.runtime.Composer;

import com.alberio.ui.adCards.AdCardInfoViewModel;

import kotlin.jvm.functions.Function2;

public final class CarouselCardContent implements Function2 {
    public final int variant;
    public final AdCardInfoViewModel model;
    public final int adIndex;

    public CarouselCardContent(AdCardInfoViewModel model, int adIndex, int variant) {
        this.variant = variant;
        this.model = model;
        this.adIndex = adIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 selects the older card's info composable and every other value selects the new
        // card's. The unchecked casts throw ClassCastException if the first argument is not a
        // Composer or the second is not an Integer.
        switch (this.variant) {
            case 0:
                return AdCarouselCardKt.recomposeAdCarouselCardInfo(this.model, this.adIndex, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return NewAdCarouselCardKt.infoCardComposable(this.model, this.adIndex, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
