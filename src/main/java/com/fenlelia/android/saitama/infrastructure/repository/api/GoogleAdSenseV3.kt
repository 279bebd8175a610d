/*
 * Serializable AdSense unit settings, one kind of ProductResource.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

/**
 * Only providerId may be absent when decoding; it then becomes null.
 */
@Serializable
data class GoogleAdSenseV3(
    val providerId: String? = null,
    val adUnitId: String,
    val styleId: String,
    val number: Int,
    val channel: String,
    val shoppingAdsInCarousel: Boolean
) : ProductResource
