/*
 * Holds a whole serialized configuration as one immutable value, which kotlinx.serialization
 * builds from the sections nested below it.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from the input and become empty collections or null;
 * configVersion, version and generation have no default and must always be supplied.
 */
@Serializable
internal data class FuseGenConfig(
    val configVersion: Int,
    val version: Long,
    val cmp: CmpConfig?,
    val generation: GenerationConfig,
    val zones: List<ZoneConfig> = emptyList(),
    val breakpoints: Map<String, BreakpointConfig> = emptyMap(),
    val experiments: List<ExperimentConfig> = emptyList(),
    val publicationMetadata: PublicationMetadataConfig? = null,
    val bidding: BiddingConfig? = null,
    val gamPathTemplates: List<String>? = null,
    val cache: CacheConfig? = null,
    val fullWidthBannerSizes: List<String>? = null,
    val autoAppOpen: AutoAppOpenConfig? = null,
)
