/*
 * Translates the library's domain types into Google Mobile Ads types. Segmentation entries become
 * custom targeting on a request builder, and domain sizes become AdSize values for banner views.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.segmentation.ListSegmentationValue
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.segmentation.SegmentationValue
import com.fenlelia.android.saitama.domain.segmentation.SingleSegmentationValue
import com.fenlelia.android.saitama.domain.size.DimensionalSize
import com.fenlelia.android.saitama.domain.size.NamedSize
import com.fenlelia.android.saitama.domain.size.Size
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal fun AdManagerAdRequest.Builder.addCustomTargeting(segmentation: Segmentation): AdManagerAdRequest.Builder {
    // Each entry's key is added with its value. A single value uses the String overload and a list
    // uses the List overload, so list values stay one multi-valued key.
    segmentation.value.forEach {
        when (val targetValue: SegmentationValue = it.value) {
            is SingleSegmentationValue -> addCustomTargeting(it.key, targetValue.value)
            is ListSegmentationValue -> addCustomTargeting(it.key, targetValue.value)
        }
    }
    // Returns the same builder so calls can be chained before build().
    return this
}

/**
 * A DimensionalSize maps directly, so 300x250 becomes AdSize(300, 250). Of the named sizes only
 * "fluid" is accepted, and any other name or Size subtype throws IllegalArgumentException.
 */
internal fun Size.toGoogleAdSize(): AdSize = when (this) {
    is DimensionalSize -> AdSize(width, height)
    is NamedSize -> when (name) {
        "fluid" -> AdSize.FLUID
        else -> throw IllegalArgumentException("Not accepted size name: $name")
    }
    else -> throw IllegalArgumentException("Not accepted size: $this")
}
