/*
 * Declares how each ad configuration read from the API turns into a SelfContainedProduct for one
 * position. Callers pick the method matching the configuration kind and get back a product that
 * builds and destroys its own view. The Ad Manager methods take provider and product targeting.
 * The banner methods also take allowed sizes, with V2 adding an optional Amazon Publisher Services
 * configuration, and the native method takes a renderer configuration. The AdSense methods take
 * the provider settings and tracking data instead.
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

/**
 * Implementations may use only part of the arguments; PlaceHolderProductFactory, for example,
 * keeps just the position and a few AdSense settings. Adding a method here means every
 * implementation must add it too.
 */
internal interface ProductFactory {

    /** Create a product from a [GoogleAdManagerBannerV1] product. **/
    fun createGoogleAdManagerBannerV1Product(
        positionId: PositionId,
        product: GoogleAdManagerBannerV1,
        providerTargeting: Segmentation,
        productTargeting: Segmentation,
        sizes: List<Size>,
    ): SelfContainedProduct

    /** Create a product from a [GoogleAdManagerBannerV2] product. **/
    fun createGoogleAdManagerBannerV2Product(
        positionId: PositionId,
        product: GoogleAdManagerBannerV2,
        providerTargeting: Segmentation,
        productTargeting: Segmentation,
        amazonPublisherServicesConfiguration: AmazonPublisherServicesConfiguration?,
        sizes: List<Size>,
    ): SelfContainedProduct

    /** Create a product from a [GoogleAdManagerNativeV1] product. **/
    fun createGoogleAdManagerNative(
        positionId: PositionId,
        product: GoogleAdManagerNativeV1,
        rendererConfiguration: RendererConfiguration,
        providerTargeting: Segmentation,
        productTargeting: Segmentation
    ): SelfContainedProduct

    /** Create a product from an [GoogleAdSenseV1] product. **/
    fun createGoogleAdSenseV1Product(
        positionId: PositionId,
        googleAdSenseV1: GoogleAdSenseV1,
        provider: GoogleAdSenseProviderV1,
        trackingData: Map<String, Any?>
    ): SelfContainedProduct

    /** Create a product from an [GoogleAdSenseV3] product. **/
    fun createGoogleAdSenseV3Product(
        positionId: PositionId,
        googleAdSenseV3: GoogleAdSenseV3,
        provider: GoogleAdSenseProviderV1,
        trackingData: Map<String, Any?>
    ): SelfContainedProduct
}
