/*
 * Identifiers choosing custom and programmatic native renderers; programmatic one optional.
 */
package com.fenlelia.android.saitama.domain.product

data class GoogleAdManagerNativeRendererConfiguration(
    val customFormatId: String,
    val customRendererId: String,
    val programmaticRendererId: String?
)
