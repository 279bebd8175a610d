/*
 * Turns a configured size into the ad size that the platform requests, for the current window and view width.
 */
package com.jalsalin.mobile.shared.ui.platform

import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.ui.WindowDimensions

interface GamSizeTransformer {
    fun transform(size: FuseSize, windowDimensions: WindowDimensions, actualViewWidth: UInt): GamSize
}

/** Gives the transformer of the current config. */
interface GamSizeTransformerSupplier {
    fun getTransformer(): GamSizeTransformer
}
