/*
 * Wraps a list of strings as a kotlinx-serializable SegmentationValueResource, which is serialized
 * under the single field name value.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class StringListValue(
    val value: List<String>
) : SegmentationValueResource
