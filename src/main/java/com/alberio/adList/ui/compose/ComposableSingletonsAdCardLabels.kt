/*
 * Holds three fixed composable lambdas. One draws a Badge with the photo-zoom icon, a white icon
 * tint and the theme surface color as background. The other two render AdCardLabels at big and at
 * small label size.
 */
package com.alberio.adList.ui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.alberio.ads.R
import com.alberio.components.ui.composables.Badge
import com.alberio.components.ui.theme.MAColors

object ComposableSingletonsAdCardLabels {

    internal val lambda1: @Composable () -> Unit = {
        Badge(
            icon = R.drawable.ic_photo_zoom,
            backgroundColor = MaterialTheme.MAColors.surface,
            iconColor = colorResource(R.color.white)
        )
    }

    /**
     * Both label lambdas read the same viewModel, so the only difference between them is the
     * LabelSize passed.
     */
    internal val lambda2: @Composable() () -> Unit = {
        AdCardLabels(viewModel, LabelSize.BIG)
    }

    internal val lambda3: @Composable() () -> Unit = {
        AdCardLabels(viewModel, LabelSize.SMALL)
    }
}
