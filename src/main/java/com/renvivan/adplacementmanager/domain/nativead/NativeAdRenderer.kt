package com.renvivan.adplacementmanager.domain.nativead

import android.view.ViewGroup
import com.renvivan.adplacementmanager.domain.nativead.nativerequest.model.NativeAdModel

/**
 * Draws a loaded native ad into its parent; a renderer id, when given, asks the ad server for that
 * renderer.
 */
interface NativeAdRenderer {
    val rendererId: Int?

    fun onAdLoaded(nativeAdModel: NativeAdModel, parent: ViewGroup)
}
