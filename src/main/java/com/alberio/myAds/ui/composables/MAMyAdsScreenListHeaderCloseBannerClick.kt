/*
 * Returns a bound reference, so invoking it calls onCloseJobAdPendingToActivateBannerClick on the
 * given interactions.
 */
package com.alberio.myAds.ui.composables

import com.alberio.myAds.ui.MyAdsUiInteractions

internal fun MAMyAdsScreenListHeaderCloseBannerClick(interactions: MyAdsUiInteractions): () -> Unit =
    interactions::onCloseJobAdPendingToActivateBannerClick
