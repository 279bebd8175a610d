/*
 * Holds one page's descriptive fields together with its ad and provider lists, read from
 * serialized data through kotlinx.serialization.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so the generated serializer rejects input that lacks any of
 * these fields.
 */
@Serializable
internal data class DisplayAdvertisedPageResource(
    val id: String,
    val site: String,
    val device: String,
    val vertical: String,
    val pageType: String,
    val section: String,
    val layout: String,
    val saitamaAds: List<SaitamaAdResource>,
    val providers: List<SaitamaAdProviderResource>,
)
