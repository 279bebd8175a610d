/*
 * Forwards events from the related-ads carousel to static handlers on one NewDetailRelatedAdsView,
 * with classId choosing both the handler and the type value is cast to: a carousel item for
 * clicks, a String for favourite and info-link taps, and a List for collected impressions.
 */
package com.alberio.features.addetail.ui.views;

import com.alberio.ui.carousel.AdCarouselItemViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NewDetailRelatedAdsCallback implements Function1 {
    // Selects which callback body invoke() runs.
    public final int classId;
    public final NewDetailRelatedAdsView view;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return NewDetailRelatedAdsView.onRelatedAdClick(this.view, (AdCarouselItemViewModel) value);
            case 1:
                // Case 1 and the default both take a String, so only classId tells them apart; a
                // wrong id sends the string to the other handler without any error.
                return NewDetailRelatedAdsView.onRelatedAdFavClick(this.view, (String) value);
            case 2:
                return NewDetailRelatedAdsView.onRelatedAdsImpressionsCollected(this.view, (List) value);
            default:
                return NewDetailRelatedAdsView.onRelatedAdInfoLinkClick(this.view, (String) value);
        }
    }

    public NewDetailRelatedAdsCallback(NewDetailRelatedAdsView newDetailRelatedAdsView, int i) {
        this.classId = i;
        this.view = newDetailRelatedAdsView;
    }
}
