/*
 * Works out which shipping service an ad uses, and a feature flag decides which rule set applies.
 * Both rule sets check the ad's shippable flags in the same priority order. The flagged set also
 * recognises external-checkout ads.
 */
package com.alberio.domain.ad

import com.alberio.ad.dto.AdDetail
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.experiments.featureFlags.EnableMyLinkFeatureFlag

internal class GetShippingServiceTypeUseCaseImpl(
    private val enableMyLinkFeatureFlag: EnableMyLinkFeatureFlag,
) : GetShippingServiceTypeUseCase {
    private fun AdDetail.getLegacyShippingServiceType(): ShippingServiceType = when {
        isShippableMaExpress -> ShippingServiceType.MA_EXPRESS
        isShippableContentSharing -> ShippingServiceType.QUALAVIK
        else -> ShippingServiceType.UNAVAILABLE
    }

    /**
     * The first true branch wins, so an ad flagged both MA express and content sharing yields
     * MA_EXPRESS, never QUALAVIK.
     */
    private fun AdDetail.getShippingServiceType(): ShippingServiceType = when {
        isShippableMaExpress -> ShippingServiceType.MA_EXPRESS
        isShippableContentSharing -> ShippingServiceType.QUALAVIK
        isShippableExternalCheckout -> ShippingServiceType.MY_LINK
        else -> ShippingServiceType.UNAVAILABLE
    }

    /**
     * The flag is read on every call, so toggling it changes results without rebuilding this
     * object; when it is off, external-checkout ads resolve to UNAVAILABLE.
     */
    override fun invoke(adDetail: AdDetail): ShippingServiceType = if (enableMyLinkFeatureFlag.isEnabled) {
        adDetail.getShippingServiceType()
    } else {
        adDetail.getLegacyShippingServiceType()
    }
}
