/*
 * Serializable ad record with an id, product data and an optional reserved minimum height.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class SaitamaAdResource(
    val id: String,
    val product: SaitamaAdProductResource,
    val reservedMinHeight: Int? = null,
)
