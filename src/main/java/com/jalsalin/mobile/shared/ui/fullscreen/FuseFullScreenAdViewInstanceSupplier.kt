/*
 * Finds or builds the full-screen ad view instance for a zone.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.config.models.FuseZone

abstract class FuseFullScreenAdViewInstanceSupplier<A> {
    abstract fun findViewInstance(
        factory: FuseFullScreenAdViewInstanceFactory<A>,
        zone: FuseZone,
        gamParams: GamFullScreenRequestParams,
    ): FuseFullScreenAdViewInstance<A>
}
