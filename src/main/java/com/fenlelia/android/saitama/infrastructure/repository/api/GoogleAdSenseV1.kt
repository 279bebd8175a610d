/*
 * Carries an ad unit's settings as serializable product data.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

/**
 * Only providerId may be missing when decoding; the other four fields are required.
 */
@Serializable
internal data class GoogleAdSenseV1(
    val providerId: String? = null,
    val adUnitId: String,
    val styleId: String,
    val number: Int,
    val channel: String,
) : ProductResource
