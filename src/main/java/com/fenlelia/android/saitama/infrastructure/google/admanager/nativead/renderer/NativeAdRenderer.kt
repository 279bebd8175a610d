package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer

import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Represents a NativeRenderer on Saitama. We have implemented two different types of native
 * renderers:
 *
 * - If your Custom Format Native Ad is going to be either a `PlainText` or an `Image` (it means
 * the assets will contain these types), choose the [Programmatic] NativeRenderer. It
 * offers an API to fill `NativeAdView` asset views using the `NativeAd`.
 *
 * - If your Custom Format Native Ad have defined more elements, use [Custom] NativeRenderer, which gives
 * you the full freedom to build the Custom Format Native Ad view, using the `FrameLayout` given and
 * the `NativeCustomFormatAd`.
 *
 */
sealed class NativeAdRenderer(val id: String) {

    // TODO add composable
    // TODO sample
    /**
     * A Custom Native Renderer can be used when you have a Custom Format Native Ad which contains
     * elements that are not "plain text" or "image" [Programmatic] elements.
     *
     * @property id the Unique ID that will be used to retrieve and activate this NativeRenderer.
     */
    abstract class Custom(id: String) : NativeAdRenderer(id) {

        /**
         * Shows your Custom Native Ad.
         *
         * @param adFrameLayout a `FrameLayout` provided by Saitama where the [NativeCustomFormatAd] should be shown.
         * @param nativeCustomFormatAd the Custom Format Native Ad that should be shown.
         */
        abstract fun show(adFrameLayout: FrameLayout, nativeCustomFormatAd: NativeCustomFormatAd)
    }

    // TODO add composable
    // TODO sample
    /**
     * A Programmatic Native Renderer can be used when you have a Custom Format Native Ad which contains
     * *only* "plain text" or "image" elements.
     *
     * @property id the Unique ID that will be used to retrieve and activate this Native Renderer.
     */
    abstract class Programmatic(id: String) : NativeAdRenderer(id) {

        /**
         * Shows your Native Ad.
         *
         * @param adView the `NativeAdView` provided by Saitama where the content should be shown.
         * @param nativeAd an instance of [NativeAd].
         */
        abstract fun show(adView: NativeAdView, nativeAd: NativeAd)

    }
}
