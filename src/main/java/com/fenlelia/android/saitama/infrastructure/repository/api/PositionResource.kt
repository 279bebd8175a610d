/*
 * Serializable model of a position: a required id with optional configuration, experimentation and
 * product, each defaulting to null so missing fields decode without error.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class PositionResource(
    val id: String,
    val configuration: Configuration? = null,
    val experimentation: ExperimentationResource? = null,
    @Serializable(with = ProductProductSerializer::class)
    val product: ProductResource? = null
) {

    @Serializable
    internal data class Configuration(
        val reservedMinHeight: Int? = null,
        val listingOrganicPosition: Int? = null
    )

    @Serializable
    internal data class ExperimentationResource(
        val key: String? = null,
        val variant: String? = null
    )
}
