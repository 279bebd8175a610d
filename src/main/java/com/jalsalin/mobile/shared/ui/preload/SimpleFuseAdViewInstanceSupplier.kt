/*
 * Supplies ad view instances with no preloading or reuse: each lookup builds a fresh instance from
 * the factory for the given zone, sizes and params, starts its ad load through the shared request
 * manager, and returns it. The breakpoint map transformer is accepted but not used here.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.banner.FuseBreakpointMapTransformer
import com.jalsalin.mobile.shared.ui.platform.GamSize

class SimpleFuseAdViewInstanceSupplier<V>(
    private val requestManager: FuseAdViewRequestManager,
) : FuseAdViewInstanceSupplier<V>() {

    override fun findViewInstance(
        factory: FuseAdViewInstanceFactory<V>,
        breakpointMapTransformer: FuseBreakpointMapTransformer,
        zone: FuseZone,
        sizes: List<GamSize>,
        params: FuseAdViewParamsInternal?,
    ): FuseAdViewInstance<V> {
        val instance = factory.createInstance(zone, sizes, params)
        // Loading starts before the instance is returned, so the caller always receives one that
        // is already requesting an ad.
        instance.loadAd(requestManager)
        return instance
    }
}
