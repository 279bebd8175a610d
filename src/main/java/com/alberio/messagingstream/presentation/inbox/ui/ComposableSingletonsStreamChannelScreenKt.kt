/*
 * Holds fixed composable lambdas that the channel screen passes as slots: a loading placeholder, a
 * divider between list rows and the report-user setup.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAListLoadingContent
import com.alberio.components.ui.theme.MAColors
import com.alberio.messagingstream.presentation.report.ReportUserScreenSetup

internal object ComposableSingletonsStreamChannelScreenKt {

    internal val loadingContent: @Composable () -> Unit = {
        MAListLoadingContent()
    }

    /**
     * The LazyItemScope receiver lets this fill a lazy-list item slot. It draws a full-width 1.dp
     * line in the theme's outline colour.
     */
    internal val channelListDivider: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = MaterialTheme.MAColors.outline
        )
    }

    /**
     * Calls ReportUserScreenSetup with no arguments, so it fits any slot that expects a plain
     * composable.
     */
    internal val reportUserSetup: @Composable () -> Unit = {
        ReportUserScreenSetup()
    }
}
