/*
 * Holds composable content as vals of a singleton object, so every read returns the same lambda
 * instance instead of a new one. Two of these are internal building blocks, while bannerPreview
 * stays private and only renders AssistedAiSearchBanner(true).
 */
package com.alberio.home.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.regular
import com.alberio.home.R

// Composable lambdas shared by the assisted AI search banner.
internal object ComposableSingletonsAssistedAiSearchBannerKt {

    /**
     * Keeps the placeholder to a single line in a dimmed onBackground color, cut with an ellipsis
     * when it is too wide.
     */
    val placeholderText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.home_assisted_ai_search_placeholder),
            color = MaterialTheme.MAColors.onBackground.dim3(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle_M.regular(),
        )
    }

    /**
     * A null contentDescription marks the icon as decorative, and Color.Unspecified draws the
     * drawable in its own colors.
     */
    val aiSearchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_ai_search),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified,
        )
    }

    private val bannerPreview: @Composable () -> Unit = {
        AssistedAiSearchBanner(true)
    }
}
