// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
