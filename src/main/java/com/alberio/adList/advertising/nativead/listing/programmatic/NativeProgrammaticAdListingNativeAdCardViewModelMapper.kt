/*
 * Turns a Google Mobile Ads NativeAd into the NativeAdCardViewModel used by listing cards.
 */
package com.alberio.adList.advertising.nativead.listing.programmatic

import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.ads.nativead.NativeAd
import com.alberio.ui.adCards.NativeAdCardViewModel

@StabilityInferred(parameters = 1)
class NativeProgrammaticAdListingNativeAdCardViewModelMapper {
    /**
     * Only the first image's drawable is used, or null when the ad has no images; the trailing
     * flag is always false here.
     */
    fun map(nativeAd: NativeAd): NativeAdCardViewModel = with(nativeAd) {
        NativeAdCardViewModel(
            images.firstOrNull()?.drawable,
            headline,
            body,
            advertiser,
            callToAction,
            false,
        )
    }
}
