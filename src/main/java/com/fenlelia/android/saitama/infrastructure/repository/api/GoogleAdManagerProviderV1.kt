/*
 * Decodes a provider entry whose targeting map is required, with each value read by
 * SegmentationValueSerializer instead of the default serializer.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class GoogleAdManagerProviderV1(
    val targeting: Map<String, @Serializable(with = SegmentationValueSerializer::class) SegmentationValueResource>
) : ProviderResource
