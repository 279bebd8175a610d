package com.renvivan.adplacementmanager.domain.nativead

import com.renvivan.adplacementmanager.client.ProductionMode
import com.renvivan.adplacementmanager.domain.OnClickBrowserOption
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import com.renvivan.adplacementmanager.domain.shared.ProductConfiguration

/**
 * A native slot: its placement code, the renderer that draws the ad and the keywords of this slot
 * alone.
 */
data class NativeAdConfiguration(
    val placementCode: String,
    val nativeAdRenderer: NativeAdRenderer,
    val productionMode: ProductionMode = ProductionMode.PRODUCTION,
    val positionInPage: Int? = null,
    val hasBannerLabel: Boolean = true,
    val isTextlink: Boolean = false,
    val onClickBrowserOption: OnClickBrowserOption = OnClickBrowserOption.SDK_BROWSER,
    val customSegmentation: Segmentation = Segmentation()
) : ProductConfiguration {

    class Builder {
        private var placementCode: String? = null
        private var nativeAdRenderer: NativeAdRenderer? = null
        private var productionMode = ProductionMode.PRODUCTION

        fun withPlacementCode(placementCode: String) = apply { this.placementCode = placementCode }

        fun withNativeAdRenderer(nativeAdRenderer: NativeAdRenderer) = apply { this.nativeAdRenderer = nativeAdRenderer }

        fun withProductionMode(productionMode: ProductionMode) = apply { this.productionMode = productionMode }

        fun build() = NativeAdConfiguration(
            placementCode = requireNotNull(placementCode) { "placement code missing" },
            nativeAdRenderer = requireNotNull(nativeAdRenderer) { "native ad renderer missing" },
            productionMode = productionMode
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
