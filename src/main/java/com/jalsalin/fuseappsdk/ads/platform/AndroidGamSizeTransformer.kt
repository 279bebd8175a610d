/*
 * Maps each FuseSize variant to an AndroidGamSize, using the measured view width for adaptive and
 * fluid sizes and attaching Prebid and Amazon ids only to fixed sizes.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.jalsalin.fuseappsdk.utils.getAdAnchorSize
import com.jalsalin.fuseappsdk.utils.getAdInlineSize
import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformer

class AndroidGamSizeTransformer(
    private val context: Context,
    private val prebidConfig: FusePrebidConfig? = null,
    private val amazonConfig: FuseAmazonConfig? = null
) : GamSizeTransformer {

    override fun transform(
        size: FuseSize,
        windowDimensions: WindowDimensions,
        actualViewWidth: UInt
    ): GamSize {
        // Fixed sizes look up their ids by size, so a missing config or unlisted size leaves them
        // null; fluid sizes report the view width and a height of 0, and any other variant throws.
        return when (size) {
            is FuseSize.Fixed -> AndroidGamSize(
                prebidConfigId = prebidConfig?.sizes?.get(size),
                amazonSlotUuid = amazonConfig?.sizes?.get(size),
                adSize = AdSize(size.width.toInt(), size.height.toInt())
            )

            is FuseSize.GamAdaptiveAnchored -> AndroidGamSize(
                adSize = if (actualViewWidth > 0U) context.getAdAnchorSize(actualViewWidth) else AdSize.INVALID
            )

            is FuseSize.GamAdaptiveInline -> {
                // Adaptive sizes need a measured width; at width 0 the result wraps
                // AdSize.INVALID, which isValid reports as false.
                if (actualViewWidth > 0U) {
                    val maxHeight = size.getMaxHeight(windowDimensions)
                    // heightOverride makes the reported height the window-derived maximum rather
                    // than the inline AdSize's own height.
                    AndroidGamSize(
                        adSize = context.getAdInlineSize(actualViewWidth, maxHeight),
                        heightOverride = maxHeight
                    )
                } else AndroidGamSize(AdSize.INVALID)
            }

            is FuseSize.GamFluid -> AndroidGamSize(
                adSize = AdSize.FLUID,
                widthOverride = actualViewWidth,
                heightOverride = 0U
            )

            else -> throw NoWhenBranchMatchedException()
        }

    }

}
