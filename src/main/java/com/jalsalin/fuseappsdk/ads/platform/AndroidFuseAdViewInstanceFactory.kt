/*
 * Builds the Android ad view instance for a zone, bundling the GAM ad unit, the requested sizes
 * and the query params into one request.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import com.jalsalin.mobile.shared.ui.platform.GamSize

internal class AndroidFuseAdViewInstanceFactory(private val context: Context) : FuseAdViewInstanceFactory<GamAdView>() {

    /**
     * The ad unit id depends on params as well as the zone, and the native ad handlers are read
     * from FuseSDK each time an instance is created.
     */
    override fun createInstance(
        zone: FuseZone,
        sizes: List<GamSize>,
        params: FuseAdViewParamsInternal?
    ): AndroidFuseAdViewInstance = AndroidFuseAdViewInstance(context = context,
        zone = zone,
        requestParams = GamRequestParams(
            adUnitId = zone.gamAdUnitIdWith(params),
            adSizes = sizes,
            params = params
        ),
        nativeAdHandlers = FuseSDK.nativeAdHandlers,
        customNativeAdHandlers = FuseSDK.customNativeAdHandlers
    )

}
