/*
 * Supplies full-screen ad view instances with no preloading: each lookup builds a fresh instance and
 * starts its load through the shared request manager.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager

class SimpleFuseFullScreenAdViewInstanceSupplier<A>(
    private val requestManager: FuseAdViewRequestManager,
) : FuseFullScreenAdViewInstanceSupplier<A>() {

    override fun findViewInstance(
        factory: FuseFullScreenAdViewInstanceFactory<A>,
        zone: FuseZone,
        gamParams: GamFullScreenRequestParams,
    ): FuseFullScreenAdViewInstance<A> =
        factory.createInstance(zone, gamParams).also { it.loadAd(requestManager) }
}
