package com.fenlelia.android.saitama.domain.product.placeholder

import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.product.AmazonPublisherServicesConfiguration
import com.fenlelia.android.saitama.domain.product.RendererConfiguration
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.size.Size
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerBannerV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerBannerV2
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerNativeV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseProviderV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseV3
import com.fenlelia.android.saitama.domain.product.GoogleAdManagerNativeRendererConfiguration
import com.fenlelia.android.saitama.domain.product.GoogleAdManagerSizeCollection
import com.fenlelia.android.saitama.domain.product.GoogleAdManagerTargeting
import com.fenlelia.android.saitama.domain.product.PlaceHolderProduct
import com.fenlelia.android.saitama.domain.product.ProductFactory
import com.fenlelia.android.saitama.domain.product.SelfContainedProduct

/**
 * The three methods share no state, so they can be called in any order and any number of times.
 */
internal class PlaceHolderProductFactory : ProductFactory {
    fun createGoogleAdManagerBannerV1Product(
        positionId: PositionId,
        adUnit: String,
        sizes: GoogleAdManagerSizeCollection,
        targeting: GoogleAdManagerTargeting
    ): SelfContainedProduct {
        // The ad unit, sizes and targeting are dropped, so two calls with different settings give
        // products that differ only by position id.
        return PlaceHolderProduct(positionId, "GoogleAdManagerBannerV1")
    }

    fun createGoogleAdManagerNativeV1Product(
        positionId: PositionId,
        adUnit: String,
        targeting: GoogleAdManagerTargeting,
        rendererConfiguration: GoogleAdManagerNativeRendererConfiguration
    ): SelfContainedProduct {
        return PlaceHolderProduct(positionId, "GoogleAdManagerNativeV1")
    }

    /**
     * The fuse id, GAM code, renderer ids and custom targeting are all dropped, whether or not the
     * nullable renderer ids are set.
     */
    fun createJalsalinFuseV1Product(
        positionId: PositionId,
        fuseId: String,
        gamCode: String,
        customNativeRendererId: String?,
        programmaticNativeRendererId: String?,
        customTargeting: Map<String, List<String>>
    ): SelfContainedProduct {
        return PlaceHolderProduct(positionId, "PubliftFuseV1")
    }

    override fun createGoogleAdManagerBannerV1Product(
        positionId: PositionId,
        product: GoogleAdManagerBannerV1,
        providerTargeting: Segmentation,
        productTargeting: Segmentation,
        sizes: List<Size>,
    ): SelfContainedProduct = PlaceHolderProduct(positionId, "GoogleAdManagerBannerV1")

    override fun createGoogleAdManagerBannerV2Product(
        positionId: PositionId,
        product: GoogleAdManagerBannerV2,
        providerTargeting: Segmentation,
        productTargeting: Segmentation,
        amazonPublisherServicesConfiguration: AmazonPublisherServicesConfiguration?,
        sizes: List<Size>,
    ): SelfContainedProduct = PlaceHolderProduct(positionId, "GoogleAdManagerBannerV2")

    override fun createGoogleAdManagerNative(
        positionId: PositionId,
        product: GoogleAdManagerNativeV1,
        rendererConfiguration: RendererConfiguration,
        providerTargeting: Segmentation,
        productTargeting: Segmentation
    ): SelfContainedProduct = PlaceHolderProduct(positionId, "GoogleAdManagerNativeV1")

    override fun createGoogleAdSenseV1Product(
        positionId: PositionId,
        googleAdSenseV1: GoogleAdSenseV1,
        provider: GoogleAdSenseProviderV1,
        trackingData: Map<String, Any?>
    ): SelfContainedProduct = PlaceHolderProduct(positionId, "GoogleAdSenseV1")

    override fun createGoogleAdSenseV3Product(
        positionId: PositionId,
        googleAdSenseV3: GoogleAdSenseV3,
        provider: GoogleAdSenseProviderV1,
        trackingData: Map<String, Any?>
    ): SelfContainedProduct = PlaceHolderProduct(positionId, "GoogleAdSenseV3")
}
