/*
 * Marker type for sizes. Its constants are the "@type" tags that SizeResourceSerializer matches.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable(with = SizeResourceSerializer::class)
interface SizeResource {
    companion object {
        const val NAMED = "named"
        const val DIMENSIONAL = "dimensional"
    }
}
