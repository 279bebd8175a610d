/*
 * Implements ProductFactory so that every ad kind yields a placeholder product instead of a real
 * ad. Each method ignores its targeting, sizes, configuration and tracking arguments and keeps
 * only the position and a fixed product name. The three Ad Manager kinds share the plain
 * PlaceHolderProduct. Both AdSense kinds use PlaceHolderAdsense, which also copies the ad unit id,
 * style id, channel and number from the AdSense settings. It keeps the provider so its query can
 * be read when the view is built.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.size.Size
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerBannerV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerBannerV2
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerNativeV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseProviderV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseV3

internal class PlaceHolderProductFactory : ProductFactory {

    /**
     * The name passed here is only the label shown in the view, not the product id; every
     * placeholder reports PLACEHOLDER_V1_PRODUCT_ID through its base class.
     */
    override fun createGoogleAdManagerBannerV1Product(
        positionId: PositionId,
        product: GoogleAdManagerBannerV1,
        providerTargeting: Segmentation,
        productTargeting: Segmentation,
        sizes: List<Size>
    ): SelfContainedProduct =
        PlaceHolderProduct(
            positionId,
            "GoogleAdManagerBannerV1"
        )

    override fun createGoogleAdManagerBannerV2Product(
        positionId: PositionId,
        product: GoogleAdManagerBannerV2,
        providerTargeting: Segmentation,
        productTargeting: Segmentation,
        amazonPublisherServicesConfiguration: AmazonPublisherServicesConfiguration?,
        sizes: List<Size>
    ): SelfContainedProduct =
        PlaceHolderProduct(
            positionId,
            "GoogleAdManagerBannerV2"
        )

    override fun createGoogleAdManagerNative(
        positionId: PositionId,
        product: GoogleAdManagerNativeV1,
        rendererConfiguration: RendererConfiguration,
        providerTargeting: Segmentation,
        productTargeting: Segmentation
    ): SelfContainedProduct =
        PlaceHolderProduct(
            positionId,
            "GoogleAdManagerNativeV1"
        )

    /**
     * The provider object itself is kept rather than its query, so the label shows whatever query
     * and queryType the provider holds at the moment createView calls extrInfo.
     */
    override fun createGoogleAdSenseV1Product(
        positionId: PositionId,
        googleAdSenseV1: GoogleAdSenseV1,
        provider:GoogleAdSenseProviderV1,
        trackingData: Map<String, Any?>
    ): SelfContainedProduct =
        PlaceHolderAdsense(
            positionId,
            "GoogleAdSenseV1",
            adUnitId = googleAdSenseV1.adUnitId,
            styleId = googleAdSenseV1.styleId,
            channel = googleAdSenseV1.channel,
            number = googleAdSenseV1.number,
            provider = provider
        )

    /**
     * Same mapping as the V1 method, with the fields read from GoogleAdSenseV3; only the label
     * name differs.
     */
    override fun createGoogleAdSenseV3Product(
        positionId: PositionId,
        googleAdSenseV3: GoogleAdSenseV3,
        provider: GoogleAdSenseProviderV1,
        trackingData: Map<String, Any?>
    ): SelfContainedProduct =
        PlaceHolderAdsense(
            positionId,
            "GoogleAdSenseV3",
            adUnitId = googleAdSenseV3.adUnitId,
            styleId = googleAdSenseV3.styleId,
            channel = googleAdSenseV3.channel,
            number = googleAdSenseV3.number,
            provider = provider
        )
}
