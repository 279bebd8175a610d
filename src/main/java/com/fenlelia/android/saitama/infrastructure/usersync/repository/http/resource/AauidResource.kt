/*
 * Serializable wrapper carrying a single aauid string for kotlinx.serialization encoding and
 * decoding.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource

import kotlinx.serialization.Serializable

@Serializable
internal data class AauidResource(
    val aauid: String
)
