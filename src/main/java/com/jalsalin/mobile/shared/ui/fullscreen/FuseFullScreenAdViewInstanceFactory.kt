/*
 * Builds the full-screen ad view instance of a platform for a zone.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.config.models.FuseZone

abstract class FuseFullScreenAdViewInstanceFactory<A> {
    abstract fun createInstance(zone: FuseZone, gamParams: GamFullScreenRequestParams): FuseFullScreenAdViewInstance<A>
}
