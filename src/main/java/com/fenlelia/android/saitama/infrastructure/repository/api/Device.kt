/*
 * Serializable wrapper whose only field, aps, is optional and defaults to null.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val aps: AmazonPublisherServices? = null,
)
