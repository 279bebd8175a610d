/*
 * Passes a clicked AdCarouselItemViewModel to
 * HomeFragment$updateRecommendedAds$1$2.onRecommendedAdClicked and returns that method's result.
 * The class holds no state.
 */
package com.alberio.home.ui;

import com.alberio.ui.carousel.AdCarouselItemViewModel;

import kotlin.jvm.functions.Function1;

public final class RecommendedAdsCarouselCallback implements Function1 {
    public RecommendedAdsCarouselCallback() {
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeFragment$updateRecommendedAds$1$2.onRecommendedAdClicked((AdCarouselItemViewModel) obj);
    }
}
