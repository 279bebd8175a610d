package com.renvivan.adplacementmanager.domain.banner

import com.renvivan.adplacementmanager.domain.Size
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import com.renvivan.adplacementmanager.domain.shared.ProductConfiguration

/**
 * A banner slot: its placement code, the sizes it takes and the keywords of this slot alone.
 */
data class BannerConfiguration(
    val placementCode: String,
    val sizes: List<Size>,
    val positionInPage: Int? = null,
    val customSegmentation: Segmentation = Segmentation()
) : ProductConfiguration
