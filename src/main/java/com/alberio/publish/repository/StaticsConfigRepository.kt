package com.alberio.publish.repository

import com.alberio.core.errors.Logger
import com.alberio.publish.service.CheckoutLandingDetails
import com.alberio.publish.service.StaticsConfigService

class StaticsConfigRepository(
    private val rawResourceProvider: RawResourceProvider,
    private val staticsConfigService: StaticsConfigService,
    private val logger: Logger,
) {

    /**
     * Retrieves the paywall landings from [staticsConfigService].
     *
     * If that fails, it falls back to returning the list of [CheckoutLandingDetails]
     * within the assets, specifically within [R.raw.paywall_landing_defaults].
     */
    suspend fun getPaywallLandingsDefaults(): List<CheckoutLandingDetails> {
        // Any exception from the service, including a parse error, falls back to the bundled list,
        // so callers never see a remote failure.
        return try {
            staticsConfigService.getPaywallDefaults()
        } catch (exception: Exception) {
            logger.e(exception)
            // The fallback runs outside the try, so a failure reading or parsing the raw resource
            // propagates to the caller.
            rawResourceProvider.getPaywallLandings()
        }
    }
}
