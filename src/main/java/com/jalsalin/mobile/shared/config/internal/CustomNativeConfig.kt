/*
 * Deserialized holder whose formatId defaults to null when absent from input.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomNativeConfig(
	@SerialName("formatId")
	val formatId: String? = null
)
