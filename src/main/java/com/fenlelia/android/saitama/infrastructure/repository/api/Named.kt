/*
 * Serializable SizeResource holding only a name, which decoding requires.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
data class Named(
    val name: String
) : SizeResource
