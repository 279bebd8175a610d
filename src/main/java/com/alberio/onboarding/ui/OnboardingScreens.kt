/*
 * Hosts an onboarding flow in Compose, driven by a view model obtained from Koin that exposes a
 * state flow and a separate event flow. The state chooses between a full-screen progress indicator
 * and the onboarding pager. Page views and button presses go back to the view model as
 * OnboardingAction values. Events sent in return either finish the hosting activity or navigate
 * elsewhere.
 */
package com.alberio.onboarding.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.alberio.components.ui.composables.onboarding.MAOnboarding
import com.alberio.components.ui.composables.onboarding.OnboardingScreen
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.onboarding.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * Three pages built from resources; only the third sets a secondaryButton, and both later pages
 * use the finish label on their main button.
 */
private val maExpressScreensDemo = listOf(
    OnboardingScreen(
        drawable = R.drawable.onboarding_maexpress_seller,
        title = R.string.onboarding_maexpress_seller_title,
        description = R.string.onboarding_maexpress_seller_description,
        button = R.string.onboarding_button_next,
    ),
    OnboardingScreen(
        drawable = R.drawable.onboarding_maexpress_buyer,
        title = R.string.onboarding_maexpress_buyer_title,
        description = R.string.onboarding_maexpress_buyer_description,
        button = R.string.onboarding_button_finish,
    ),
    OnboardingScreen(
        drawable = R.drawable.img_no_resultados,
        title = R.string.my_credits_recharge_title,
        description = R.string.my_credits_recharge_subtitle,
        button = R.string.onboarding_button_finish,
        secondaryButton = R.string.onboarding_button_stock_optional,
    ),
)

@Composable
fun MaExpressOnboardingScreenSetup() {
    val viewModel = koinViewModel<MaExpressOnboardingViewModel>()
    // Loading is the initial value until the flow first emits, so the progress indicator always
    // renders before any pages.
    val state by viewModel.state.collectAsState(OnboardingState.Loading)
    val context = LocalContext.current

    // Keyed on Unit, so the event collector starts once when this enters composition and is not
    // restarted on recomposition; it is cancelled when the composable leaves.
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            when (it) {
                // Finishing uses the composition's context, so it acts on whatever hosts this
                // screen.
                MaExpressOnboardingViewModel.UiEvent.FinishActivity -> context.finishAsActivity()
                is MaExpressOnboardingViewModel.UiEvent.NavigateTo -> {
                    it.navigateTo(context.asNavigationAwareComponent())
                }
            }
        }
    }

    // Binding the delegated state to a local lets the Success branch smart-cast and read its
    // screens.
    when (val currentState = state) {
        OnboardingState.Loading -> MACircularProgressIndicator(Modifier.fillMaxSize())
        is OnboardingState.Success -> OnboardingSuccessScreen(currentState, viewModel::onAction)
    }
}

@Composable
fun OnboardingSuccessScreen(state: OnboardingState.Success, onAction: (OnboardingAction) -> Unit) {
    // Each callback is wrapped into an OnboardingAction, and the viewed page index is passed
    // through unchanged.
    MAOnboarding(
        screens = state.screens,
        onPageViewed = { onAction(OnboardingAction.OnPageViewed(it)) },
        onMainClick = { onAction(OnboardingAction.OnMainAction) },
        onOptionalClick = { onAction(OnboardingAction.OnOptionalAction) },
    )
}
