/*
 * The adaptive banner sizes of Google Mobile Ads for a view's width in dp.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.Context
import com.google.android.gms.ads.AdSize

fun Context.getAdAnchorSize(width: UInt): AdSize =
    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width.toInt())

fun Context.getAdInlineSize(width: UInt, maxHeight: UInt): AdSize =
    AdSize.getInlineAdaptiveBannerAdSize(width.toInt(), maxHeight.toInt())
