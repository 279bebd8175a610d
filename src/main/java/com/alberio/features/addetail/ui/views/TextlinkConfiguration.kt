/*
 * Pairs a string id with a ProductConfiguration in an immutable data class.
 */
package com.alberio.features.addetail.ui.views

import com.renvivan.adplacementmanager.domain.shared.ProductConfiguration

public data class TextlinkConfiguration(
    public val id: String,
    public val productConfiguration: ProductConfiguration
)
