/*
 * Sets up the Amazon Publisher Services ad SDK for one site as a side effect of constructing this
 * class. The site's app id is looked up first; setup stops when the site has no id or the
 * environment is PLACEHOLDER. Otherwise the id is registered with the given context, and the
 * Google Ad Manager network, MRAID versions and policy, geolocation, logging and testing are set.
 * Any throwable inside is caught and logged as a warning, so construction does not fail because of
 * this setup.
 */
package com.fenlelia.android.saitama.infrastructure.amazon

import android.content.Context
import android.util.Log
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.site.Site
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy

class AmazonPublisherServices(
    site: Site,
    activityContext: Context,
    environment: Environment,
) {
    companion object {
        /**
         * Only sites listed here get setup; a missing site makes the lookup return null and the
         * block exit early.
         */
        private val INSTANCE_ID = mapOf(
            Site.MOTOSNET to "MOTOSNET_APS_APP_ID_PLACEHOLDER",
            Site.COCHESNET to "COCHESNET_APS_APP_ID_PLACEHOLDER",
            Site.FOTOCASA to "FOTOCASA_APS_APP_ID_PLACEHOLDER",
            Site.INFOJOBS to "INFOJOBS_APS_APP_ID_PLACEHOLDER",
            Site.ALBERIO to "ALBERIO_APS_APP_ID_PLACEHOLDER",
        )
    }

    init {
        runCatching {
            val instanceId = INSTANCE_ID[site] ?: return@runCatching
            if (environment == Environment.PLACEHOLDER) {
                Log.d("Saitama", "Initializing Amazon Publisher Services with instanceId: $instanceId Disabled via environment $environment")
                return@runCatching
            }

            // The steps below run only when the site has an id and the environment is not
            // PLACEHOLDER.
            Log.d("Saitama", "Initializing Amazon Publisher Services with instanceId: $instanceId")
            AdRegistration.getInstance(instanceId, activityContext)
            AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER))
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0","3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            AdRegistration.useGeoLocation(true)
            AdRegistration.enableLogging(true)
            // Test mode is on only in DEVELOPMENT; any other environment that reaches here sets it
            // to false.
            AdRegistration.enableTesting(environment == Environment.DEVELOPMENT)
        }.onFailure {
            Log.w("Saitama", "Failed initializing Amazon Publisher Services", it)
        }
    }
}
