/*
 * Defers a container's ad-loaded handling until invoke() runs, passing the container and the
 * stored callback to the banner or footer-link handler selected by classId.
 */
package com.alberio.features.advertising.detail;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class DetailAdLoader implements Function0 {
    // Selects which callback body invoke() runs.
    public final int classId;
    public final LinearLayout container;
    public final Function0 callback;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DetailBannerAdContainer$showAd$1.onBannerLoadedCallback((DetailBannerAdContainer) this.container, this.callback);
            // Any classId other than 0 takes this path, which needs the container to be a
            // DetailFooterLinkContainer; a DetailBannerAdContainer here fails the cast.
            default:
                return DetailFooterLinkContainer$loadAd$1$1.onFooterLinkLoadedCallback((DetailFooterLinkContainer) this.container, this.callback);
        }
    }

    public DetailAdLoader(LinearLayout linearLayout, Function0 function0, int i) {
        this.classId = i;
        this.container = linearLayout;
        this.callback = function0;
    }
}
