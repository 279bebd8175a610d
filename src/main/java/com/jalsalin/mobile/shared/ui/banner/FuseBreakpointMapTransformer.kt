/*
 * Turns a breakpoint map into ad request sizes for one snapshot of window and view dimensions.
 * Each instance captures that snapshot, and getSizes applies the steps described below, returning
 * null rather than an empty list when input is missing.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier

/**
 * 1. Gets the breakpoint of the [BreakpointMap] for the width of the given [WindowDimensions].
 * 2. Transforms its sizes to [GamSize] by [windowDimensions] and the view width.
 * 3. Filters out [GamSizes][GamSize] whose width does not fit [viewWidth] or whose height does not fit [viewHeight],
 *    and invalid ones.
 */
public data class FuseBreakpointMapTransformer(
    private val gamSizeTransformerSupplier: GamSizeTransformerSupplier,
    private val windowDimensions: WindowDimensions,
    private val viewWidth: FuseAdViewDimension?,
    private val viewHeight: FuseAdViewDimension?,
) {
    /**
     * Null means the sizes cannot be computed yet, either because a dimension is missing or
     * because no breakpoint covers the window width. An empty list means every candidate was
     * filtered out.
     */
    public fun getSizes(
        breakpointMap: BreakpointMap,
    ): List<GamSize>? {
        val viewWidth = viewWidth ?: return null
        val viewHeight = viewHeight ?: return null

        val breakpoint = breakpointMap.getBreakpoint(windowDimensions.width) ?: return null

        // An unrestricted view width falls back to the window width. For example, a 390-wide
        // window passes 390 to the transformer, while Fixed(300) passes 300.
        val width =
            when (viewWidth) {
                is FuseAdViewDimension.Fixed -> viewWidth.value
                is FuseAdViewDimension.Unrestricted -> windowDimensions.width
            }

        val transformer = gamSizeTransformerSupplier.getTransformer()

        // Each transformed size must pass the width, height and validity checks in that order.
        // Only the width and height failures are logged.
        return breakpoint.sizes.map {
            transformer.transform(
                it,
                windowDimensions,
                width,
            )
        }.filter { gamSize ->
            if (!viewWidth.valueFits(gamSize.width)) {
                FuseLogger.debug(
                    "Size [$gamSize] is filtered out, because width does not fit into " +
                        "the view width [$viewWidth]",
                )
                return@filter false
            }

            if (!viewHeight.valueFits(gamSize.height)) {
                FuseLogger.debug(
                    "Size [$gamSize] is filtered out, because height does not fit into " +
                        "the view height [$viewHeight]",
                )
                return@filter false
            }

            if (!gamSize.isValid) {
                return@filter false
            }

            true
        }
    }
}
