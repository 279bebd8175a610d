/*
 * Renders the header of the abandoned-cart screen as a vertical stack of title, subtitle and
 * description, with all three texts picked by the same Origin so that each header stays consistent
 * with one flow.
 */
package com.alberio.abandoned_cart.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.abandoned_cart.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_4XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator.Origin
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator.Origin.ABANDONED_CART
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator.Origin.RECOMMENDED_FAVORITE

@Composable
fun AbandonedCartHeader(origin: Origin) {
    // The 32dp vertical padding spaces the whole block from what is above and below it, while the
    // 8dp horizontal inset applies to all three lines.
    Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 32.dp), verticalArrangement = Arrangement.Top) {
        // Each when has no else branch, so it compiles only while these two entries cover every
        // Origin, and a new entry needs a branch in all three.
        Text(
            text = when (origin) {
                ABANDONED_CART -> R.string.abandoned_cart_header_title
                RECOMMENDED_FAVORITE -> R.string.recommended_favorite_header_title
            }.string(),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = MaterialTheme.MAColors.primary,
            maxLines = 1,
            style = textStyle_M.medium()
        )
        // The subtitle is allowed two lines at the largest text style, and the 8dp top padding
        // separates it from the one-line title.
        Text(
            text = when (origin) {
                ABANDONED_CART -> R.string.abandoned_cart_header_subtitle
                RECOMMENDED_FAVORITE -> R.string.recommended_favorite_header_subtitle
            }.string(),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            maxLines = 2,
            style = textStyle_4XL.bold()
        )
        // The description sets no maxLines, so it wraps to as many lines as its text needs.
        Text(
            text = when (origin) {
                ABANDONED_CART -> R.string.abandoned_cart_header_description
                RECOMMENDED_FAVORITE -> R.string.recommended_favorite_header_description
            }.string(),
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            style = textStyle_S.regular()
        )
    }
}
