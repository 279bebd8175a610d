/*
 * Holds reusable composable lambdas for the spotlight screen. One draws a close icon from a
 * drawable with a localized content description. The other emits nothing and can fill a content
 * slot where nothing should show.
 */
package com.alberio.components.ui.spotlight

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.alberio.components.ui.R

object ComposableSingletons {
    /**
     * Close icon shown in the spotlight screen.
     */
    internal val closeIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_ma_close),
            contentDescription = stringResource(id = R.string.accessibility_icon_close),
        )
    }

    /**
     * Empty content.
     */
    internal val emptyContent: @Composable () -> Unit = @Composable {
    }
}
