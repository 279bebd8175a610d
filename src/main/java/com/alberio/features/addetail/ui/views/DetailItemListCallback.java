/*
 * Adapts one stored detail view into a single-argument Kotlin function whose body is picked by
 * classId: carousel item clicks and impression lists go to the related-ads view, and an integer
 * goes to the photos view to build an item view, and invoke() returns the handler's result.
 */
package com.alberio.features.addetail.ui.views;

import com.alberio.ui.carousel.AdCarouselItemViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DetailItemListCallback implements Function1 {
    // Selects which callback body invoke() runs.
    public final int classId;
    public final DetailItemView view;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return DetailRelatedAdsView.handleCarouselItemClick((DetailRelatedAdsView) this.view, (AdCarouselItemViewModel) value);
            case 1:
                return DetailRelatedAdsView.handleImpressionsCollected((DetailRelatedAdsView) this.view, (List) value);
            default:
                // Any classId other than 0 or 1 lands here; value must be a non-null Integer,
                // since unboxing null with intValue() throws NullPointerException.
                return DetailPhotosView.createItemView((DetailPhotosView) this.view, ((Integer) value).intValue());
        }
    }

    public DetailItemListCallback(DetailItemView detailItemView, int i) {
        this.classId = i;
        this.view = detailItemView;
    }
}
