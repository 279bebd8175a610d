/*
 * Shows the screen that confirms an email was verified: a landing built from the UI state's image,
 * title and message, two action buttons, a close bar, and a spinner overlay while loading. The
 * setup composable gets the view model from Koin and collects its state and its one-off events. It
 * passes the view model itself as the interactions, so taps call back into it and the event
 * collector turns the events it emits into navigation.
 */
package com.alberio.profileSettings.verifyEmailCompleted

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.navigation.Navigator
import com.alberio.profileSettings.R
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel

/**
 * Stateless: everything drawn comes from uiState and every tap goes through interactions, so fake
 * values are enough to preview or test it. The same modifier sizes both the landing and the
 * loading overlay.
 */
@Composable
fun VerifyEmailCompletedScreen(
    modifier: Modifier = Modifier,
    uiState: VerifyEmailCompletedUiState,
    scaffoldState: ScaffoldState,
    interactions: VerifyEmailCompletedInteractions
) {
    // Close goes home, the primary button starts ad posting and the neutral secondary button opens
    // my ads; none of these navigate directly, they only call interactions.
    MAScaffold(
        state = scaffoldState,
        topBar = {
            MACloseTopBar(
                onClose = { interactions.navigateToHome() }
            )
        },
        content = {
            MALanding(
                image = uiState.imageResourceId,
                title = string(id = uiState.titleResourceId),
                text = string(id = uiState.messageResourceId),
                actions = {
                    MAButton(
                        text = string(R.string.completed_email_verify_button),
                        onClick = { interactions.navigateToAdPosting() },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    MAButton(
                        text = string(R.string.completed_email_verify_secondary_button),
                        onClick = { interactions.navigateToMyAds() },
                        modifier = Modifier.fillMaxWidth(),
                        style = MAButtonStyles.solidNeutral
                    )
                }
            )
        }
    )

    // Loading overlay drawn on top of the scaffold
    if (uiState.isLoading) {
        // Reusing the caller's modifier gives the overlay the landing's size; from the setup that
        // is fillMaxSize, so the surface-coloured box spans the whole screen behind the spinner.
        Box(
            modifier = modifier.background(MaterialTheme.MAColors.surface),
            contentAlignment = Alignment.Center,
        ) {
            MACircularProgressIndicator()
        }
    }
}

@Composable
fun VerifyEmailCompletedScreenSetup(
    viewModel: VerifyEmailCompletedViewModel = koinViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED; each new value recomposes the
    // screen.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    // This navigator and this context are captured by the collector when the effect starts.
    val navigator = currentKoinScope().get<Navigator>()
    val context = LocalContext.current

    // Keyed only on viewModel, so the effect restarts only for a different view model instance and
    // keeps the navigator and context it started with; it is cancelled when this composable leaves
    // composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect(
            VerifyEmailCompletedEventCollector(
                navigator = navigator,
                context = context
            )
        )
    }

    VerifyEmailCompletedScreen(
        uiState = uiState,
        scaffoldState = scaffoldState,
        interactions = viewModel,
        modifier = Modifier.fillMaxSize()
    )
}
