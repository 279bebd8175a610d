/*
 * Holds one shared composable lambda that draws the close icon from a drawable resource, with a
 * localized accessibility description.
 */
package com.fenlelia.android.composables.banner

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenlelia.android.composables.R

// Close icon shown by the banner scaffold.
internal object ComposableSingletonsBannerScaffold {
    /**
     * Kept as a val in an object, so every reader gets the same lambda instance.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.composables_ic_close),
            contentDescription = stringResource(R.string.composables_accessibility_icon_close),
        )
    }
}
