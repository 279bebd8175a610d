/*
 * Wraps one detail view as a no-argument Kotlin function; invoke() casts the view to the subtype
 * named by classId and forwards it to that subtype's static handler, returning whatever it
 * returns. Cases 0 through 4 each map to one view type, and every other value falls through to the
 * footer handler.
 */
package com.alberio.features.addetail.ui.views;

import kotlin.jvm.functions.Function0;

public final class DetailItemViewAction implements Function0 {
    // Selects which callback body invoke() runs.
    public final int classId;
    public final DetailItemView view;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DetailCertificateView$update$1.onCertifiedBannerClick((DetailCertificateView) this.view);
            case 1:
                return DetailExtraLocationsView$update$1$1.onFlexibleDeliveryClick((DetailExtraLocationsView) this.view);
            case 2:
                return DetailAdFooterView.onAdDisplayed((DetailAdFooterView) this.view);
            case 3:
                return DetailItemAdBannerView.revealBannerAd((DetailItemAdBannerView) this.view);
            case 4:
                return NewDetailAdBannerView.revealBannerLabel((NewDetailAdBannerView) this.view);
            // Any classId outside 0 to 4 ends here, so the view must then be a
            // NewDetailAdFooterView or the cast fails.
            default:
                return NewDetailAdFooterView.onAdShown((NewDetailAdFooterView) this.view);
        }
    }

    /**
     * Nothing here checks that classId matches the view's subtype; a mismatch surfaces only as a
     * ClassCastException when invoke() runs.
     */
    public DetailItemViewAction(DetailItemView detailItemView, int i) {
        this.classId = i;
        this.view = detailItemView;
    }
}
