/*
 * Runs a multi-step flow for selling a car to a professional dealer. The setup composable gets a
 * Koin view model seeded with the input data, collects its state, and makes back from the error
 * screen finish the hosting activity. The inner screen shows a loading screen, a generic error
 * screen or the success flow, depending on the state. On success, a NavHost starting at the
 * state's start destination holds the landing page, dealer choice, appointment and confirmation
 * routes. The steps before confirmation share the nav controller and report their results through
 * onAction as update-form actions, while routes read the current form data.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.features.sellcartoprofessionaldealer.ui.appointmentconfirmation.SellCarToProfessionalDealerAppointmentConfirmationScreenSetup
import com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer.SellCarToProfessionalDealerChooseDealerInputData
import com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer.SellCarToProfessionalDealerChooseDealerScreenSetup
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerGenericErrorScreen
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerLoadingScreen
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.SellCarToProfessionalDealerLandingPageInputData
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.SellCarToProfessionalDealerLandingPageScreenSetup
import com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment.SellCarToProfessionalDealerMakeAppointmentScreenSetup
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun SellCarToProfessionalDealerScreenSetup(
    inputData: SellCarToProfessionalDealerInputData
) {
    // parametersOf hands inputData to the view model's Koin definition, so the flow starts from
    // what the caller supplied.
    val viewModel =
        koinViewModel<SellCarToProfessionalDealerViewModel> {
            parametersOf(inputData)
        }
    // Loading is the initial value, so the first frame shows the loading screen before the state
    // flow emits anything.
    val state by viewModel.state.collectAsState(SellCarToProfessionalDealerState.Loading)

    val context = LocalContext.current

    // State is passed as a lambda, so its value is read only inside the child composable.
    SellCarToProfessionalDealerScreen(
        state = { state },
        onAction = viewModel::onAction,
        onBack = { context.finishAsActivity() }
    )
}

@Composable
private fun SellCarToProfessionalDealerScreen(
    state: () -> SellCarToProfessionalDealerState,
    onAction: (SellCarToProfessionalDealerAction) -> Unit,
    onBack: () -> Unit
) {
    // state() is a function call, so its result is captured once; this gives a single read and
    // lets the Success branch smart-cast.
    when (val capturedState = state()) {
        SellCarToProfessionalDealerState.Loading -> SellCarToProfessionalDealerLoadingScreen()
        SellCarToProfessionalDealerState.Error -> SellCarToProfessionalDealerGenericErrorScreen(onBack)
        is SellCarToProfessionalDealerState.Success -> SellCarToProfessionalDealerSuccessScreen(capturedState, onAction)
    }
}

@Composable
private fun SellCarToProfessionalDealerSuccessScreen(
    successState: SellCarToProfessionalDealerState.Success,
    onAction: (SellCarToProfessionalDealerAction) -> Unit
) {
    val navController = rememberNavController()
    // Both values are required once the state is Success. checkNotNull throws
    // IllegalStateException if adInfo or either field is null, even when the current route would
    // not use them.
    val adId = checkNotNull(successState.formData.adInfo?.adId)
    val alreadyPublished = checkNotNull(successState.formData.adInfo?.alreadyPublished)
    NavHost(
        navController = navController,
        startDestination = successState.startDestination
    ) {
        // isAccurate and appraisalPrice come from the route's own arguments, decoded by toRoute.
        // The ad id and published flag come from the form data.
        composable<SellCarToProfessionalDealerRoute.CarVersionLandingPage> { backStackEntry ->
            val landingPageRoute = backStackEntry.toRoute<SellCarToProfessionalDealerRoute.CarVersionLandingPage>()
            val inputData =
                SellCarToProfessionalDealerLandingPageInputData(
                    adId,
                    alreadyPublished,
                    landingPageRoute.isAccurate,
                    landingPageRoute.appraisalPrice
                )
            SellCarToProfessionalDealerLandingPageScreenSetup(
                navController,
                inputData,
                { navData -> onAction(SellCarToProfessionalDealerAction.OnUpdateFormWithLandingPageInfo(navData)) }
            )
        }

        composable<SellCarToProfessionalDealerRoute.ChooseDealerPage> {
            // The phone number may be null, but instantOfferId must already be set in the form
            // data by the time this route is composed, or checkNotNull throws.
            val inputData =
                SellCarToProfessionalDealerChooseDealerInputData(
                    adId,
                    successState.formData.contactInfo?.phoneNumber,
                    checkNotNull(successState.formData.instantOfferId),
                    alreadyPublished
                )
            SellCarToProfessionalDealerChooseDealerScreenSetup(
                navController,
                inputData,
                { navData -> onAction(SellCarToProfessionalDealerAction.OnUpdateFormWithChosenDealerInfo(navData)) }
            )
        }

        // This route receives the whole form data rather than a dedicated input type, and reports
        // the picked appointment back as an action.
        composable<SellCarToProfessionalDealerRoute.MakeAppointmentPage> {
            SellCarToProfessionalDealerMakeAppointmentScreenSetup(
                navController,
                successState.formData,
                { chosenAppointment ->
                    onAction(SellCarToProfessionalDealerAction.OnUpdateFormWithChosenAppointment(chosenAppointment))
                }
            )
        }

        // The confirmation route gets no nav controller and no callback, so from here the flow
        // cannot move on or send actions.
        composable<SellCarToProfessionalDealerRoute.AppointmentConfirmationPage> {
            SellCarToProfessionalDealerAppointmentConfirmationScreenSetup(
                successState.formData
            )
        }
    }
}
