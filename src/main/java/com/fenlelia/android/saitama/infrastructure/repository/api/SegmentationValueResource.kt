/*
 * Marker type for segmentation values. Its constants are the "@type" tags that
 * SegmentationValueSerializer matches.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable(with = SegmentationValueSerializer::class) interface SegmentationValueResource {
   companion object {
        const val STRING_TYPE = "string"
        const val LIST_TYPE = "list"
    }
}
