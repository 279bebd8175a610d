/*
 * Serializable data holder pairing a list of integer sizes with an ad slot string.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
data class AmazonPublisherServices(
    val sizes: List<Int>,
    val adSlot: String
)
