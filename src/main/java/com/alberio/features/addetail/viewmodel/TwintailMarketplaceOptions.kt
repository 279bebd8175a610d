package com.alberio.features.addetail.viewmodel

import com.alberio.features.addetail.advertising.TwintailProductId

/**
 * Configuration options for the Twintail Marketplace:
 * - `baseUrl`: The base URL for Twintail Marketplace.
 * - `twintailProductId`: The product ID used for Twintail Marketplace.
 */
open class TwintailMarketplaceOptions(
    val baseUrl: String,
    val twintailProductId: TwintailProductId,
)
