/*
 * Serializable CMP settings where a missing source defaults to "none" and a missing inject to
 * null.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class CmpConfig(
    val source: String = "none",
    val inject: CmpInjectConfig? = null,
)
