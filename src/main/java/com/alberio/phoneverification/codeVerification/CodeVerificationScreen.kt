/*
 * Builds the phone code-verification screen in Compose. A setup composable gets a view model from
 * Koin, collects its UI and navigation state, and passes both the state and the view model (as
 * interactions) down to stateless composables. The typed code lives in local Compose state owned
 * by CodeVerificationContent. The form writes it and the action buttons read it when validating.
 * Errors in the state are shown in two ways: invalid-code types appear as field messages, and the
 * rest appear as snackbars or go to a shared dispatcher.
 */
package com.alberio.phoneverification.codeVerification

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.dim4
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.phoneverification.R
import com.alberio.phoneverification.sendVerificationCode.SendVerificationCodeExceptions
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CodeVerificationScreenSetup(
    reason: PhoneVerificationReason,
    phone: String,
    onCloseClicked: () -> Unit,
    navController: NavController,
) {
    // parametersOf is positional, so the view model's Koin definition must take the phone first
    // and the reason second.
    val viewModel: CodeVerificationViewModel = koinViewModel {
        parametersOf(phone, reason)
    }
    val state by viewModel.stateFlow.collectAsState()
    val navigationState by viewModel.navigationState.collectAsState()
    // The effect restarts whenever the navigation state changes, and a null value does nothing.
    // After navigating, it reports completion so the view model can clear the pending destination.
    LaunchedEffect(navigationState) {
        navigationState?.let {
            navController.navigate(it)
            viewModel.onNavigationCompleted()
        }
    }
    CodeVerificationScreen(state = state, interactions = viewModel, onCloseClicked = onCloseClicked)
}

@Composable
internal fun CodeVerificationScreen(
    state: CodeVerificationUiState,
    interactions: CodeVerificationInteractions,
    onCloseClicked: () -> Unit,
) {
    // This runs during composition, so finishAsActivity is called on every recomposition for as
    // long as closed stays true.
    if (state.closed) {
        LocalContext.current.finishAsActivity()
    }
    // The same scaffold state is passed to Error below, so its snackbars appear in this scaffold.
    val scaffoldState = rememberScaffoldState()
    MAScaffold(
        state = scaffoldState,
        topBar = {
            MACloseTopBar(onClose = { interactions.onCloseClicked() })
        },
        content = {
            CodeVerificationContent(state = state, interactions = interactions)
            Error(error = state.error, scaffoldState = scaffoldState)
        },
    )
}

@Composable
internal fun CodeVerificationContent(
    state: CodeVerificationUiState,
    interactions: CodeVerificationInteractions,
) {
    // The code is held with remember, not in the view model. It survives recomposition but not a
    // configuration change, and it starts as an empty string.
    val filledValue = remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        IntroduceCodeForm(state = state, filledValue = filledValue)
        Spacer(modifier = Modifier.weight(1f))
        ActionButtons(
            state = state,
            interactions = interactions,
            filledValue = filledValue,
        )
    }
}

@Composable
private fun ActionButtons(
    state: CodeVerificationUiState,
    interactions: CodeVerificationInteractions,
    filledValue: MutableState<String>,
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The current text is sent exactly as typed, at most four characters long. The spinner
        // follows state.verifying.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = string(R.string.code_verification_validate_button).toTextValue(),
            loading = state.verifying,
            onClick = { interactions.validateClicked(filledValue.value) },
        )
        // When countingDownResend is true, the resend button is disabled and the countdown bar
        // shows. When it is false, the button is enabled.
        ResendButton(countingDown = state.countingDownResend, interactions = interactions)
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = string(R.string.code_verification_help_button).toTextValue(),
            style = MAButtonStyles.flatNeutral,
            onClick = { interactions.helpClicked(context.asNavigationAwareComponent()) },
        )
    }
}

@Composable
private fun ResendButton(countingDown: Boolean, interactions: CodeVerificationInteractions) {
    // The animation starts at 1, as the first target is 1 until the first composition is done, so
    // a screen composed while the countdown already runs still animates. It goes from 1 to 0
    // linearly over 60000 ms while the flag is true; after 30 s the bar shows 0.5. A switch back
    // to false snaps to 1 in 0 ms. finishedListener runs at the end of any animation to a new
    // target, including that instant snap. So onCountDownFinish is called after both transitions,
    // not only after the minute runs out.
    val started = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { started.value = true }
    val progressBarAnimation = animateFloatAsState(
        targetValue = if (countingDown && started.value) 0f else 1f,
        animationSpec = tween(
            durationMillis = if (countingDown) 60 * 1000 else 0,
            easing = LinearEasing,
        ),
        finishedListener = { interactions.onCountDownFinish() },
    )
    // Clipping the box to the button's shape gives the overlaid progress bar the same rounded
    // corners as the button under it.
    Box(
        modifier = Modifier.clip(MAButtonStyles.solidNeutral.shape),
        contentAlignment = Alignment.TopStart,
    ) {
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            style = MAButtonStyles.solidNeutral,
            value = string(R.string.code_verification_resend_button).toTextValue(),
            enabled = !countingDown,
            onClick = { interactions.resendClicked() },
        )
        // The bar is drawn only while the flag is true. It sits on the button's bottom edge with a
        // transparent track, so only the remaining fraction is visible.
        if (countingDown) {
            LinearProgressIndicator(
                progress = progressBarAnimation.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                backgroundColor = Color.Transparent,
                color = MaterialTheme.MAColors.onSurface.dim4(),
            )
        }
    }
}

@Composable
private fun IntroduceCodeForm(
    state: CodeVerificationUiState,
    filledValue: MutableState<String>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth(),
    ) {
        MAImage(model = R.drawable.img_valida_tu_telefono)
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = string(R.string.code_verification_title), style = TextStyle_XL.bold())
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = string(R.string.code_verification_message),
            style = TextStyle_S.regular(),
            textAlign = TextAlign.Center,
        )
        Text(
            text = state.phone,
            style = TextStyle_S.medium(),
        )
        Spacer(modifier = Modifier.height(20.dp))
        // take(4) cuts off any input, pasted text included, at four characters; for example,
        // "12345" becomes "1234". Only the two invalid-code errors appear under the field. Every
        // other error maps to null here and is handled by Error.
        MAStatelessTextField(
            value = filledValue.value,
            onValueChange = { filledValue.value = it.take(4) },
            label = string(R.string.code_verification_imput_label),
            errorText = when (state.error) {
                is VerifyCodeExceptions.InvalidVerificationCode -> string(R.string.code_verification_invalid_code_error)
                is VerifyCodeExceptions.InvalidCodeLength -> string(R.string.code_verification_invalid_code_length)
                else -> null
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun Error(error: Exception?, scaffoldState: ScaffoldState) {
    // These strings are resolved during composition, so the effect below works with plain strings.
    val genericError = string(R.string.code_verification_generic_error)
    val sendSmsGenericError = string(R.string.phone_verification_generic_error)
    val sendSmsTooManyError = string(R.string.phone_verification_limit_error)
    // The dispatcher is looked up from the current Koin scope on every composition of Error.
    val dispatcher = currentKoinScope().get<ErrorDispatcher>()
    val activity = LocalActivity.current
    // The effect is keyed on the error instance. A new error cancels a snackbar that is still
    // showing for the previous one. The same instance, being the same key, does not show its
    // snackbar again on recomposition.
    LaunchedEffect(error) {
        // Order matters here. The specific exception types are matched first, and anything else
        // falls through to the dispatcher check.
        when (error) {
            is VerifyCodeExceptions.Unknown -> {
                scaffoldState.snackbarHostState.showSnackbar(message = genericError)
            }

            is SendVerificationCodeExceptions.Unknown -> {
                scaffoldState.snackbarHostState.showSnackbar(message = sendSmsGenericError)
            }

            is SendVerificationCodeExceptions.VerificationLimit -> {
                scaffoldState.snackbarHostState.showSnackbar(message = sendSmsTooManyError)
            }

            else -> {
                // Errors not specific to phone verification go to the shared dispatcher
                if (error !is VerifyCodeExceptions && error !is SendVerificationCodeExceptions && error != null) {
                    // When there is no hosting activity, the error is neither shown nor
                    // dispatched.
                    if (activity != null) {
                        dispatcher.dispatchError(error, activity)
                    }
                }
            }
        }
    }
}
