/*
 * Binds the shared full-screen factory to Android by building each instance from the context
 * captured at construction, plus the zone and GAM request parameters it is given.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.content.Context
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams

internal class AndroidFuseFullScreenAdViewInstanceFactory(
    private val context: Context
) : FuseFullScreenAdViewInstanceFactory<GamFullScreenAd<*>>() {
    override fun createInstance(
        zone: FuseZone,
        gamParams: GamFullScreenRequestParams
    ): AndroidFuseFullScreenAdViewInstance =
        AndroidFuseFullScreenAdViewInstance(context, zone, gamParams)
}
