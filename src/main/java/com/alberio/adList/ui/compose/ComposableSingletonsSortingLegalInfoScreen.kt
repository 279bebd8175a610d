/*
 * Holds fixed composable lambdas for SortingLegalInfoScreen: a close icon with a localized content
 * description, two empty slots, a drag handle, and the screen with no-op callbacks.
 */
package com.alberio.adList.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.ads.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors

object ComposableSingletonsSortingLegalInfoScreen {

    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = string(R.string.label_close)
        )
    }

    internal val emptySlot: @Composable() () -> Unit = {}

    internal val secondEmptySlot: @Composable() () -> Unit = {}

    /**
     * AnimatedVisibilityScope is the receiver, so this can only be called inside an
     * animated-visibility content block. It draws a 100 by 4 dp bar, and RoundedCornerShape(50)
     * rounds each corner by half the height, so both ends are fully round.
     */
    internal val dragHandle: @Composable AnimatedVisibilityScope.() -> Unit = {
        Surface(
            modifier = Modifier
                .width(100.dp)
                .height(4.dp),
            color = MaterialTheme.MAColors.outline,
            shape = RoundedCornerShape(50),
            content = {}
        )
    }

    /**
     * Both callbacks are empty lambdas, so any action the screen reports through them does
     * nothing.
     */
    internal val screenWithNoOpCallbacks: @Composable() () -> Unit = {
        SortingLegalInfoScreen({}, {})
    }
}
