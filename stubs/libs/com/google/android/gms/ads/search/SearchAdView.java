// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// A search-ads view: loading reports no fill and the view stays empty.
package com.google.android.gms.ads.search;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class SearchAdView extends BaseAdView {
    public SearchAdView(Context context) {
        super(context);
    }

    public void loadAd(DynamicHeightSearchAdRequest request) {
        reportNoFill();
    }
}
