/*
 * Builds GamFullScreenRequestParams from a zone, ad type and view params, and fills in the Prebid
 * and Amazon ids from the latest config. Those ids are null before onConfigChanged has run, or
 * when the config has no entry for the type.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

class GamFullScreenRequestParamsSupplier : ConfigListener {

    private var prebidConfig: FusePrebidConfig? = null
    private var amazonConfig: FuseAmazonConfig? = null

    fun createGamParams(
        zone: FuseZone,
        adType: FuseFullScreenAdType,
        params: FuseAdViewParamsInternal?,
    ): GamFullScreenRequestParams =
        GamFullScreenRequestParams(
            adUnitId = zone.gamAdUnitIdWith(params),
            adType = adType,
            prebidConfigId = prebidConfig?.fullscreen?.get(adType),
            amazonSlotUuid = amazonConfig?.fullscreen?.get(adType),
            params = params,
        )

    override fun onConfigChanged(config: FuseConfig) {
        // Both configs are replaced on every change, so a config without an entry clears the
        // earlier value.
        amazonConfig = config.amazon
        prebidConfig = config.prebid
    }
}
