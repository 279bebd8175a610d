/*
 * Converts shared GamSize values into Google Mobile Ads AdSize objects, either one at a time or by
 * collapsing a list into a single size.
 */
package com.jalsalin.fuseappsdk.models

import com.google.android.gms.ads.AdSize
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSize
import com.jalsalin.mobile.shared.ui.platform.GamSize

internal fun List<GamSize>.maxSize(): GamSize {
    if (any { it.isFluid }) {
        return AndroidGamSize(AdSize.FLUID)
    }

    // Width and height are maximised separately, so 320x50 and 300x250 give 320x250, and an empty
    // list gives 0x0.
    return AndroidGamSize(
        AdSize(
            maxByOrNull { it.width }?.width?.toInt() ?: 0,
            maxByOrNull { it.height }?.height?.toInt() ?: 0,
        ),
    )
}

internal fun GamSize.toAdSize(): AdSize =
    when (this) {
        is AndroidGamSize -> adSize
        else -> AdSize(this.width.toInt(), this.height.toInt())
    }
