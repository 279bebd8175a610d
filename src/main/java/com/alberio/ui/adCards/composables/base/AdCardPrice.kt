/*
 * Shows an ad price in bold extra-large text, and renders nothing at all when the price text is
 * null.
 */
package com.alberio.ui.adCards.composables.base

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold

@Composable
fun AdCardPrice(text: String?) {
    if (text == null) return
    Text(text = text, style = TextStyle_XL.bold())
}
