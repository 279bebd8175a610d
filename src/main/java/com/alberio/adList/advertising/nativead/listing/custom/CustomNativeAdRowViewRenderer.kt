/*
 * Renders a Google custom-format native ad into a FrameLayout. It builds a big or small card view
 * from the configured NativeAdCardType and fills it with the model from the mapper. It then adds
 * the card to the frame and forwards frame clicks to the ad.
 */
package com.alberio.adList.advertising.nativead.listing.custom

import android.widget.FrameLayout

import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.alberio.adListCommon.viewModel.NativeAdCardType
import com.alberio.ui.adCards.BigNativeAdCardView
import com.alberio.ui.adCards.NativeAdCardView
import com.alberio.ui.adCards.SmallNativeAdCardView

class CustomNativeAdRowViewRenderer(
    private val nativeAdCardType: NativeAdCardType,
    private val nativeCustomFormatAdListingNativeAdCardViewModelMapper: NativeCustomFormatAdListingNativeAdCardViewModelMapper
) : NativeAdRenderer.Custom(id = NATIVE_AD_CARD_CUSTOM_RENDERER_ID) {

    private companion object {
        /**
         * Fixed id handed to NativeAdRenderer.Custom to identify this renderer.
         */
        const val NATIVE_AD_CARD_CUSTOM_RENDERER_ID = "ad-card-custom-renderer-id-v1"
    }

    override fun show(frameLayout: FrameLayout, nativeCustomFormatAd: NativeCustomFormatAd) {
        var view: NativeAdCardView? = when (nativeAdCardType) {
            NativeAdCardType.BIG -> BigNativeAdCardView(frameLayout.context)
            NativeAdCardType.SMALL -> SmallNativeAdCardView(frameLayout.context)
        }

        val model = nativeCustomFormatAdListingNativeAdCardViewModelMapper.map(nativeCustomFormatAd)

        // The card is only added when mapping yields a model; otherwise nothing is attached to the
        // frame.
        if (model == null) {
            view = null
        } else {
            view?.update(model, frameLayout)
        }
        if (view != null) {
            frameLayout.addView(view)
            // The listener sits on the container rather than the card, so taps that reach the
            // frame call performClick with the "SAITAMA_CONTAINER" asset name.
            frameLayout.setOnClickListener {
                nativeCustomFormatAd.performClick("SAITAMA_CONTAINER")
            }
        }
    }
}
