/*
 * Renders a programmatic native ad as a big or small card inside the NativeAdView it is given. The
 * card size is fixed when the renderer is constructed. Each show call builds a fresh card, fills
 * it from the mapper's view model, and makes it the view's only child. It then registers the whole
 * card as the call-to-action view, so a tap anywhere on the card reaches the ads SDK as a click.
 */
package com.alberio.adList.advertising.nativead.listing.programmatic

import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.alberio.adListCommon.viewModel.NativeAdCardType
import com.alberio.ui.adCards.BigNativeAdCardView
import com.alberio.ui.adCards.NativeAdCardView
import com.alberio.ui.adCards.SmallNativeAdCardView

@StabilityInferred(parameters = 1)
class ProgrammaticNativeAdRowViewRenderer(
    private val nativeAdCardType: NativeAdCardType,
    private val nativeProgrammaticAdListingNativeAdCardViewModelMapper: NativeProgrammaticAdListingNativeAdCardViewModelMapper,
) : NativeAdRenderer.Programmatic("ad-card-programmatic-renderer-id-v1") {

    override fun show(nativeAdView: NativeAdView, nativeAd: NativeAd) {
        val nativeAdCardView: NativeAdCardView = when (nativeAdCardType) {
            NativeAdCardType.BIG -> BigNativeAdCardView(nativeAdView.context)
            NativeAdCardType.SMALL -> SmallNativeAdCardView(nativeAdView.context)
        }

        val nativeAdCardViewModel = nativeProgrammaticAdListingNativeAdCardViewModelMapper.map(nativeAd)

        nativeAdCardView.update(nativeAdCardViewModel, nativeAdView)
        // Clearing first stops a reused NativeAdView from keeping an earlier card next to the new
        // one.
        nativeAdView.removeAllViews()
        nativeAdView.addView(nativeAdCardView)

        nativeAdView.setCallToActionView(nativeAdCardView)
    }
}
