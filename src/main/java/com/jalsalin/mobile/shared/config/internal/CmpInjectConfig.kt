/*
 * Serializable inject settings whose provider defaults to "none" when absent from input.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class CmpInjectConfig(
    val provider: String = "none",
)
