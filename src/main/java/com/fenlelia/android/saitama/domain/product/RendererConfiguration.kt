/*
 * Optional renderer ids for a native Ad Manager product, each defaulting to null.
 */
package com.fenlelia.android.saitama.domain.product

internal data class RendererConfiguration(
    val programmaticRendererId: String? = null,
    val customFormatId: String? = null,
    val customRendererId: String? = null
)
