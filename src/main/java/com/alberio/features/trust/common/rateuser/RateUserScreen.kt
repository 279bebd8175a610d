/*
 * Drives a multi-step flow for rating a user: RateUserScreenSetup obtains a RateUserViewModel for
 * the given userId, forwards back presses to it and turns its navigation events into step
 * navigation or the caller's callbacks. The collected state goes to RateUserScreen, which shows
 * exactly one of a spinner, a general error, a result page or the step pages. Steps are hosted in
 * a NavHost that shares one NavHostController with the navigation collector, so ShowStep events
 * move the visible step. The view model also serves as the RateUserInteractions that every child
 * screen calls back into.
 */
package com.alberio.features.trust.common.rateuser

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.addCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.features.trust.common.R
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The only action here triggers onConfirmPressed on the interactions, not onClose.
 */
@Composable
private fun RateGeneralError(
    onClose: () -> Unit
) {
    RateUserInfoScreen(
        title = string(R.string.rating_general_error_title),
        subtitle = string(R.string.rating_general_error_text),
        image = R.drawable.img_trust_generic_error,
        onConfirm = onClose
    )
}

@Composable
private fun RateResultScreen(
    ratingResult: RatingResult,
    onConfirmPressed: () -> Unit
) {
    // The branches cover all three RatingResult cases. Only Success passes body text; the two
    // error cases show just a title and an image.
    when (ratingResult) {
        RatingResult.Success -> RateUserInfoScreen(
            title = string(R.string.rating_done_title),
            subtitle = string(R.string.rating_done_description),
            image = R.drawable.img_trust_thank_you_landing,
            onConfirm = onConfirmPressed
        )

        RatingResult.RatingExpired -> RateUserInfoScreen(
            title = string(R.string.rating_expired_title),
            image = R.drawable.img_trust_trade_expired_error,
            onConfirm = onConfirmPressed
        )

        RatingResult.RatingAlreadySent -> RateUserInfoScreen(
            title = string(R.string.rating_error_already_submitted),
            image = R.drawable.img_trust_trade_completed_error,
            onConfirm = onConfirmPressed
        )
    }
}

/**
 * The defaults let this render with a fresh controller and no-op interactions, but the real setup
 * always passes both.
 */
@Composable
private fun RateUserScreen(
    state: RateUserViewModel.State,
    navHostController: NavHostController = rememberNavController(),
    rateUserInteractions: RateUserInteractions = EmptyRateUserInteractions
) {
    // The three visibility conditions never overlap and cover every case. Any error wins over
    // loading. With no error, isLoading true shows the spinner and false shows the content. For
    // example, isLoading=true with error set shows the error, not the spinner.
    MAScaffold(
        topBar = {
            MACloseTopBar(
                title = state.title,
                onClose = { rateUserInteractions.onClose() }
            )
        },
        content = {
            AnimatedVisibility(
                visible = state.isLoading && state.error == null,
                modifier = Modifier.fillMaxSize()
            ) {
                invokeProgressIndicator()
            }

            AnimatedVisibility(
                visible = state.error != null,
                modifier = Modifier.fillMaxSize()
            ) {
                RateGeneralError(
                    onClose = rateUserInteractions::onConfirmPressed
                )
            }

            AnimatedVisibility(
                visible = state.isLoading.not() && state.error == null,
                modifier = Modifier.fillMaxSize()
            ) {
                // A non-null ratingResult means rating is over, so the result page replaces the
                // steps.
                state.ratingResult?.let {
                    RateResultScreen(
                        ratingResult = it,
                        onConfirmPressed = rateUserInteractions::onConfirmPressed
                    )
                } ?: RateUserStepsScreen(state, navHostController, rateUserInteractions)
            }
        }
    )
}

@Composable
fun RateUserScreenSetup(
    userId: String,
    onClose: () -> Unit,
    onRatingDone: () -> Unit
) {
    // userId is handed to Koin as a construction parameter of the view model.
    val viewModel = koinViewModel<RateUserViewModel> { parametersOf(userId) }
    // Back presses never call onClose directly. The view model decides and may emit DismissRating,
    // which reaches onClose through the collector below.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val state = viewModel.state.collectAsState().value
    // Keyed on the state too, so after each change the callback is added again above the steps'
    // NavHost back handling, and the one added before is removed.
    DisposableEffect(backDispatcher, viewModel, state) {
        val backCallback = backDispatcher?.addCallback(
            onBackPressed = {
                viewModel.onClose()
            }
        )
        onDispose { backCallback?.remove() }
    }

    // The same controller goes to both the collector and the NavHost, so ShowStep navigation
    // changes the hosted destination.
    val navController = rememberNavController()

    // Keyed on Unit, the collection starts once and lasts while this composable stays in
    // composition.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect {
            when (it) {
                RateUserViewModel.Navigation.DismissRating -> onClose()
                is RateUserViewModel.Navigation.ShowStep -> navController.navigate(it.step.toRoute())
                RateUserViewModel.Navigation.RatingDone -> onRatingDone()
            }
        }
    }

    // The view model is passed as the RateUserInteractions, so child callbacks go straight to it.
    RateUserScreen(state, navController, viewModel)
}

@Composable
private fun RateUserStepsScreen(
    state: RateUserViewModel.State,
    navHostController: NavHostController,
    rateUserInteractions: RateUserInteractions
) {
    Column {
        // Tapping a step in the counter reports it through onSelectStep. Any step change reaches
        // the NavHost only through a ShowStep navigation event.
        RateStepCounter(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
            totalSteps = state.stepsCount,
            currentStep = state.currentStepIndex,
            onStepClick = rateUserInteractions::onSelectStep
        )
        // No NavHost is built until a current step exists. Its start destination is that step's
        // route.
        state.currentStep?.let {
            NavHost(
                navController = navHostController,
                startDestination = it.toRoute()
            ) {
                // Every step destination reads its step index through ScaleStepRoute.
                composable<RateUserRoute.ScaleStepRoute> { backstackEntry ->
                    val step = backstackEntry.toRoute<RateUserRoute.ScaleStepRoute>()
                    // The route's stepIndex selects from state.steps, so stepIndex 2 reads
                    // state.steps[2]. An index out of range, or a step of another subtype, throws
                    // at this cast.
                    RateUserStarsStep(
                        state.steps[step.stepIndex] as ReviewStep.ScaleStep,
                        rateUserInteractions
                    )
                }

                // Mirrors the scale destination, casting the indexed step to MultiOptionsStep.
                composable<RateUserRoute.MultiOptionsStepRoute> { backstackEntry ->
                    val step = backstackEntry.toRoute<RateUserRoute.ScaleStepRoute>()
                    RateUserMultiOptionsStep(
                        state.steps[step.stepIndex] as ReviewStep.MultiOptionsStep,
                        rateUserInteractions
                    )
                }

                // Mirrors the scale destination, casting the indexed step to TextStep.
                composable<RateUserRoute.TextStepRoute> { backstackEntry ->
                    val step = backstackEntry.toRoute<RateUserRoute.ScaleStepRoute>()
                    RateUserTextStep(
                        state.steps[step.stepIndex] as ReviewStep.TextStep,
                        rateUserInteractions
                    )
                }
            }
        }
    }
}
