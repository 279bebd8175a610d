/*
 * Wraps an AdSize as a GamSize, letting callers override either reported dimension while the fluid
 * and validity checks still come from the AdSize.
 */
package com.jalsalin.fuseappsdk.ads.platform

import com.google.android.gms.ads.AdSize
import com.jalsalin.mobile.shared.ui.platform.GamSize

internal class AndroidGamSize(
    internal val adSize: AdSize,
    private val widthOverride: UInt? = null,
    private val heightOverride: UInt? = null,
    override val prebidConfigId: String? = null,
    override val amazonSlotUuid: String? = null
) : GamSize() {

    /**
     * An override wins; e.g. AdSize 320x50 with heightOverride 90 reports width 320 and height 90.
     */
    override val height get() = heightOverride ?: adSize.height.toUInt()
    override val width get() = widthOverride ?: adSize.width.toUInt()

    override val isFluid get() = adSize.isFluid
    override val isValid get() = adSize != AdSize.INVALID

    override fun toString() = "AndroidGamSize($adSize)"

}
