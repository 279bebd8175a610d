/*
 * Serializable key paired with a list of string values.
 */
package com.jalsalin.mobile.shared.config.models

import kotlinx.serialization.Serializable

@Serializable
data class FuseTargeting(
    val key: String,
    val value: List<String>
)
