/*
 * Serializable product resource holding a list of product resources, each encoded with
 * ProductProductSerializer; since ChainV1 is itself a ProductResource, the list's type admits
 * nested chains.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
data class ChainV1(
    val products: List<@Serializable(with = ProductProductSerializer::class) ProductResource>
) : ProductResource
