package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

/**
 * Extended generation metadata.
 */
@Serializable
internal data class GenerationConfig(
    val tenantCode: String,
    val tagId: Int,
    val accountCode: String? = null,
)
