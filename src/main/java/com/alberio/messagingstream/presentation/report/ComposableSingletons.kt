/*
 * Builds the three full-screen layouts of the report-user flow: loading, success and initial. Each
 * Surface function fills the screen with the theme background and hosts its matching Content
 * function. Each Content function stacks a back top bar, titled with the report-user string, above
 * the body for that state. The empty lambdas fill the top bar's content slot, so nothing extra
 * appears in it.
 */
package com.alberio.messagingstream.presentation.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.theme.MAColors
import com.alberio.messagingstream.R

@Suppress("TooManyFunctions")
internal object ComposableSingletons {
    object ReportUserScreenKt {
        /**
         * Internal, unlike the three below, so code elsewhere in the module can share this single
         * no-op row slot.
         */
        internal val emptyTopBarActions: @Composable RowScope.() -> Unit = {}
        /**
         * Held as fields, one per state, so each Content call passes the same lambda instance on
         * every recomposition instead of creating a fresh one.
         */
        private val emptyLoadingAppBarContent: @Composable RowScope.() -> Unit = {}
        private val emptySuccessAppBarContent: @Composable RowScope.() -> Unit = {}
        private val emptyInitialAppBarContent: @Composable RowScope.() -> Unit = {}

        @Composable
        fun LoadingScreenSurface() {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.MAColors.background
            ) {
                LoadingScreenContent()
            }
        }

        @Composable
        fun LoadingScreenContent() {
            // The 8 dp top inset applies to the whole column, top bar included, while the body
            // adds its own 16 dp padding on every side.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(top = 8.dp)
            ) {
                MABackTopBar(
                    title = stringResource(R.string.messaging_stream_report_user_app_bar),
                    appBarContent = emptyLoadingAppBarContent
                )
                // fillMaxSize comes before padding, so the body takes all the space left under the
                // bar and its content sits 16 dp inside that area.
                LoadingScreen(Modifier
                    .fillMaxSize()
                    .padding(16.dp))
            }
        }

        @Composable
        fun SuccessScreenSurface() {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.MAColors.background
            ) {
                SuccessScreenContent()
            }
        }

        @Composable
        fun SuccessScreenContent() {
            // Same layout as the loading content; only the bar's slot instance and the body
            // differ.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(top = 8.dp)
            ) {
                MABackTopBar(
                    title = stringResource(R.string.messaging_stream_report_user_app_bar),
                    appBarContent = emptySuccessAppBarContent
                )
                SuccessScreen(Modifier
                    .fillMaxSize()
                    .padding(16.dp))
            }
        }

        @Composable
        fun InitialScreenSurface() {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.MAColors.background
            ) {
                InitialScreenContent()
            }
        }

        @Composable
        fun InitialScreenContent() {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(top = 8.dp)
            ) {
                MABackTopBar(
                    title = stringResource(R.string.messaging_stream_report_user_app_bar),
                    appBarContent = emptyInitialAppBarContent
                )
                InitialScreen(Modifier
                    .fillMaxSize()
                    .padding(16.dp))
            }
        }
    }
}
