/*
 * Keeps three composable lambdas for the stream chat screen: a list loading indicator, a blank
 * surface-colored box and the report-user screen setup. Each is created once and reused on every
 * access.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAListLoadingContent
import com.alberio.components.ui.theme.getMAColors
import com.alberio.messagingstream.presentation.report.ReportUserScreenSetup

internal object `ComposableSingletons$StreamChatScreenKt` {

    internal val loadingContent: @Composable () -> Unit = { MAListLoadingContent() }

    /**
     * Empty Box that fills all available space with the surface color and draws nothing else.
     */
    internal val emptySurface: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.getMAColors().surface)) {}
    }

    /**
     * Calls ReportUserScreenSetup with no arguments.
     */
    internal val reportUserScreen: @Composable () -> Unit = {
        ReportUserScreenSetup()
    }
}
