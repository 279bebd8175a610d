/*
 * Wraps a composable that draws a placeholder for a given product type.
 */
package com.fenlelia.android.saitama.domain.placeholder

import androidx.compose.runtime.Composable

data class PlaceHolder(
    val factory: @Composable (ProductType) -> Unit
) {
    enum class ProductType {
        BANNER,
        NATIVE
    }
}
