/*
 * Implements ProductFactory for Google products by mapping API configuration objects to domain
 * products. The Ad Manager builders merge provider and product targeting into one Segmentation and
 * hand every product the same injected request factory. The native builder also reads a feature
 * flag and passes on the renderer registry and custom ad listener. The AdSense builders take unit,
 * style, channel and count from the product config and the query from the provider config, passing
 * tracking data through unchanged.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.experimentation.LibFeatureFlag
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.size.Size
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.CustomAdListener
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaInternalNativeRendererRegistry
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerBannerV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerBannerV2
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerNativeV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseProviderV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseV3

internal class GoogleProductFactory(
    private val saitamaInternalNativeRendererRegistry: SaitamaInternalNativeRendererRegistry,
    private val customAdListener: CustomAdListener,
    private val googleAdManagerRequestFactory: GoogleAdManagerRequestFactory,
    private val experimentationProvider: ExperimentationProvider
) : ProductFactory {

    /**
     * Map addition keeps the right-hand value on duplicate keys, so product targeting overrides
     * provider targeting. For example, provider {a=1, b=2} plus product {b=3} gives {a=1, b=3}.
     */
    override fun createGoogleAdManagerBannerV1Product(
        positionId: PositionId,
        product: GoogleAdManagerBannerV1,
        providerTargeting: Segmentation,
        productTargeting: Segmentation,
        sizes: List<Size>
    ) = GoogleAdManagerBannerV1Product(
        positionId,
        sizes,
        product.adUnit,
        Segmentation.from(providerTargeting.toMap() + productTargeting.toMap()),
        googleAdManagerRequestFactory
    )

    /**
     * Same targeting merge as the V1 banner. The Amazon Publisher Services configuration may be
     * null and is passed on as given.
     */
    override fun createGoogleAdManagerBannerV2Product(
        positionId: PositionId,
        product: GoogleAdManagerBannerV2,
        providerTargeting: Segmentation,
        productTargeting: Segmentation,
        amazonPublisherServicesConfiguration: AmazonPublisherServicesConfiguration?,
        sizes: List<Size>
    ) = GoogleAdManagerBannerV2Product(
        positionId,
        sizes,
        product.adUnit,
        Segmentation.from(providerTargeting.toMap() + productTargeting.toMap()),
        amazonPublisherServicesConfiguration,
        googleAdManagerRequestFactory
    )

    /**
     * The ad-choices feature flag is checked here, when the product is built, and the product
     * receives the result of that check.
     */
    override fun createGoogleAdManagerNative(
        positionId: PositionId,
        product: GoogleAdManagerNativeV1,
        rendererConfiguration: RendererConfiguration,
        providerTargeting: Segmentation,
        productTargeting: Segmentation
    ) = GoogleAdManagerNativeV1Product(
        positionId,
        product.adUnit,
        Segmentation.from(providerTargeting.toMap() + productTargeting.toMap()),
        rendererConfiguration,
        experimentationProvider.isFeatureEnabled(LibFeatureFlag.SHOW_AD_CHOICES_IN_CUSTOM_FORMAT_NATIVE_FEATURE_FLAG),
        saitamaInternalNativeRendererRegistry,
        customAdListener,
        googleAdManagerRequestFactory
    )

    /**
     * The config's number becomes the ad count. Query and queryType come from the provider config
     * and may be null; in that case the tracking map records them as "undefined".
     */
    override fun createGoogleAdSenseV1Product(
        positionId: PositionId,
        googleAdSenseV1: GoogleAdSenseV1,
        provider: GoogleAdSenseProviderV1,
        trackingData: Map<String, Any?>
    ) = GoogleAdSenseV1Product(
        positionId,
        googleAdSenseV1.adUnitId,
        googleAdSenseV1.styleId,
        googleAdSenseV1.channel,
        googleAdSenseV1.number,
        provider.query,
        provider.queryType,
        trackingData
    )

    /**
     * Same mapping as the V1 builder, plus shoppingAdsInCarousel taken from the V3 config.
     */
    override fun createGoogleAdSenseV3Product(
        positionId: PositionId,
        googleAdSenseV3: GoogleAdSenseV3,
        provider: GoogleAdSenseProviderV1,
        trackingData: Map<String, Any?>
    ) = GoogleAdSenseV3Product(
        positionId,
        googleAdSenseV3.adUnitId,
        googleAdSenseV3.styleId,
        googleAdSenseV3.channel,
        googleAdSenseV3.number,
        provider.query,
        provider.queryType,
        googleAdSenseV3.shoppingAdsInCarousel,
        trackingData
    )
}
