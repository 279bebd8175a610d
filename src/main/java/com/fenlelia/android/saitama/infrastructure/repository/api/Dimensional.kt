/*
 * A serializable width-and-height pair usable as a SizeResource.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
data class Dimensional(
    val width: Int,
    val height: Int,
) : SizeResource
