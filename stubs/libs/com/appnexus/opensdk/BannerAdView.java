// Stand-in for the AppNexus/Xandr SDK (com.appnexus.opensdk), which no registry serves.
// A banner ad unit: it takes its placement and sizes; a multi-ad request loads it (no fill), so it shows no ad.
package com.appnexus.opensdk;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class BannerAdView extends FrameLayout implements Ad {
    private final RequestParameters requestParameters = new RequestParameters();
    private final ArrayList<AdSize> adSizes = new ArrayList<>();
    private String inventoryCode;
    private int memberId;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setInventoryCodeAndMemberID(int memberId, String inventoryCode) {
        this.memberId = memberId;
        this.inventoryCode = inventoryCode;
    }

    public void setAdSizes(ArrayList<AdSize> adSizes) {
        this.adSizes.clear();
        this.adSizes.addAll(adSizes);
    }

    @Override
    public RequestParameters getRequestParameters() { return requestParameters; }

    @Override
    public boolean loadAd() { return inventoryCode != null && !adSizes.isEmpty(); }
}
