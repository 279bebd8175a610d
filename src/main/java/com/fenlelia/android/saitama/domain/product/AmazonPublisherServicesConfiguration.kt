package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.size.Size

/**
 * Configuration Data Class, provides the necessary parameters for
 * a valid APS request
 *
 * @property adSlot: ad configuration id string
 */
data class AmazonPublisherServicesConfiguration(
    val sizes: List<Size>,
    val adSlot: String
)
