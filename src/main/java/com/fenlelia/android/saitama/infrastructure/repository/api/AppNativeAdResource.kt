/*
 * Models a native ad's custom format read from JSON, with programmaticRendererId left null when
 * the payload omits it.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class AppNativeAdResource(
    val customFormatId: String,
    val customFormatRendererId: String,
    /**
     * An identifier that specifies which native format custom renderer Saitama should display.
     */
    val programmaticRendererId: String? = null,
)
