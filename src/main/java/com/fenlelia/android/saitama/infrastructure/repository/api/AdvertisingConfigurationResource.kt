/*
 * Serializable form of one advertising configuration: targeting attributes alongside lists of
 * position and provider resources.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization decoding fails when any field is missing.
 */
@Serializable
internal data class AdvertisingConfigurationResource(
    val id: String,
    val site: String,
    val device: String,
    val clientVersion: Int,
    val environment: String,
    val pageType: String,
    val section: String,
    val vertical: String,
    val layout: String,
    val positions: List<PositionResource>,
    val providers: List<ProviderResource>,
)
