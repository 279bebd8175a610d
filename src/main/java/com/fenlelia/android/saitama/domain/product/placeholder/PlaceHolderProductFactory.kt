package com.fenlelia.android.saitama.domain.product.placeholder

import com.fenlelia.android.saitama.domain.position.PositionId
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
    override fun createGoogleAdManagerBannerV1Product(
        positionId: PositionId,
        adUnit: String,
        sizes: GoogleAdManagerSizeCollection,
        targeting: GoogleAdManagerTargeting
    ): SelfContainedProduct {
        // The ad unit, sizes and targeting are dropped, so two calls with different settings give
        // products that differ only by position id.
        return PlaceHolderProduct(positionId, "GoogleAdManagerBannerV1")
    }

    override fun createGoogleAdManagerNativeV1Product(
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
    override fun createJalsalinFuseV1Product(
        positionId: PositionId,
        fuseId: String,
        gamCode: String,
        customNativeRendererId: String?,
        programmaticNativeRendererId: String?,
        customTargeting: Map<String, List<String>>
    ): SelfContainedProduct {
        return PlaceHolderProduct(positionId, "PubliftFuseV1")
    }
}
