/*
 * Deserializable native ad settings, where the template is optional and defaults to null.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
data class NativeConfig(
    val template: String? = null,
)
