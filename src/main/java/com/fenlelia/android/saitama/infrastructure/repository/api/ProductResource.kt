/*
 * Marker type for products, decoded through ProductProductSerializer by its "@type".
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable(with = ProductProductSerializer::class)
interface ProductResource
