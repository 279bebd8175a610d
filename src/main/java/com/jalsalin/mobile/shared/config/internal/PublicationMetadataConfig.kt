/*
 * Serializable config holding an optional publication id, absent by default.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class PublicationMetadataConfig(
    val publicationId: Int? = null
)
