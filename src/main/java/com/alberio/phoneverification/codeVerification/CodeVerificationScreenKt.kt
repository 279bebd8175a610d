/*
 * Builds the phone code-verification screen in Compose. CodeVerificationScreenSetup gets a
 * CodeVerificationViewModel from Koin for the given phone and reason. It collects the view model's
 * UI state and navigation state, then passes the state and the view model, as interactions, to
 * CodeVerificationScreen. That screen wraps the content in a scaffold with a close bar and an
 * Error effect, which maps exceptions to snackbars or to the ErrorDispatcher. The typed code is
 * held in one remembered state: the form writes it and the validate button reads it, while the
 * resend button runs a one-minute countdown bar and reports when it ends.
 */
package com.alberio.phoneverification.codeVerification

import android.app.Activity
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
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
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MATextField
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_S
import com.alberio.components.ui.theme.getTextStyle_XL
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.phoneverification.R
import com.alberio.phoneverification.sendVerificationCode.SendVerificationCodeExceptions
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf

@Composable
public fun CodeVerificationContent(state: CodeVerificationUiState, interactions: CodeVerificationInteractions) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The typed code is hoisted here so IntroduceCodeForm and ActionButtons share one
        // MutableState; it starts empty, and plain remember keeps it across recompositions but not
        // across a configuration change.
        val codeFieldValue = remember { mutableStateOf("") }
        Spacer(Modifier.weight(1f))
        IntroduceCodeForm(state, codeFieldValue)
        Spacer(Modifier.weight(1f))
        ActionButtons(state, interactions, codeFieldValue)
    }
}

@Composable
public fun CodeVerificationScreen(
    state: CodeVerificationUiState,
    interactions: CodeVerificationInteractions,
    onCloseClicked: () -> Unit
) {
    // This check runs during composition, so the activity is finished on any recomposition where
    // closed is true.
    if (state.closed) {
        LocalContext.current.finishAsActivity()
    }

    // The same ScaffoldState goes to MAScaffold and to Error, so error snackbars appear in this
    // scaffold's snackbar host.
    val scaffoldState = rememberScaffoldState()
    MAScaffold(
        topBar = {
            MAAppBar(
                title = null,
                onIconClick = { interactions.onCloseClicked() },
                icon = { Icon(Icons.Default.Close, contentDescription = null) }
            )
        },
        scaffoldState = scaffoldState,
        content = {
            CodeVerificationContent(state, interactions)
            Error(state.error, scaffoldState)
        }
    )
}

@Composable
public fun CodeVerificationScreenSetup(
    reason: PhoneVerificationReason,
    phone: String,
    onCloseClicked: () -> Unit,
    navController: NavController
) {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // checkNotNull throws IllegalStateException with this message when no owner is provided,
    // before any view model is requested.
    checkNotNull(viewModelStoreOwner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // phone and reason are passed positionally through parametersOf, so their order must match the
    // order the view model definition reads them in.
    val viewModel = koinViewModel<CodeVerificationViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        parameters = { parametersOf(phone, reason) }
    )
    val uiState by viewModel.stateFlow.collectAsState()
    val navigationState by viewModel.navigationState.collectAsState()

    val state = uiState
    // Keyed on navigationState, so the effect re-runs only when the destination changes; a null
    // value does nothing, and calling onNavigationCompleted after navigate tells the view model
    // the destination was consumed.
    LaunchedEffect(navigationState) {
        navigationState?.let {
            navController.navigate(it)
            viewModel.onNavigationCompleted()
        }
    }

    // The view model itself is passed as the CodeVerificationInteractions, so every button and
    // close callback goes straight to it.
    CodeVerificationScreen(state, viewModel, onCloseClicked)
}

@Composable
fun Error(error: Exception?, scaffoldState: ScaffoldState) {
    // The strings and activity are read here, not inside LaunchedEffect, because string() and
    // LocalContext can only be used in composition; the Activity cast throws ClassCastException if
    // the context is not an Activity.
    val errorDispatcher = getKoin().get<ErrorDispatcher>()
    val activity = LocalContext.current as Activity
    val genericErrorMessage = string(id = R.string.code_verification_generic_error)
    val sendSMSErrorMessage = string(id = R.string.phone_verification_generic_error)
    val verificationLimitMessage = string(id = R.string.phone_verification_limit_error)
    // The effect restarts only when the error instance changes; showSnackbar suspends until the
    // snackbar is dismissed or the error changes.
    LaunchedEffect(error) {
        // Branches are tried in order; other VerifyCodeExceptions and
        // SendVerificationCodeExceptions subtypes match nothing here, and only errors outside both
        // families reach the dispatcher.
        when {
            error is VerifyCodeExceptions.Unknown ->
                scaffoldState.snackbarHostState.showSnackbar(genericErrorMessage)
            error is SendVerificationCodeExceptions.Unknown ->
                scaffoldState.snackbarHostState.showSnackbar(sendSMSErrorMessage)
            error is SendVerificationCodeExceptions.VerificationLimit ->
                scaffoldState.snackbarHostState.showSnackbar(verificationLimitMessage)
            !(error is VerifyCodeExceptions || error is SendVerificationCodeExceptions) && error != null ->
                errorDispatcher.dispatchError(error, activity)
        }
    }
}

@Composable
private fun IntroduceCodeForm(state: CodeVerificationUiState, codeFieldValue: MutableState<String>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MAImage(drawable = R.drawable.img_valida_tu_telefono)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = string(R.string.code_verification_title),
            style = getTextStyle_XL().bold()
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = string(R.string.code_verification_message),
            textAlign = TextAlign.Center,
            style = getTextStyle_S().regular()
        )
        // The phone number from the state is shown under the message, so the user sees where the
        // code was sent.
        Text(text = state.phone, style = getTextStyle_S().medium())
        Spacer(modifier = Modifier.height(20.dp))
        // Only the two code-format errors produce a caption under the field; every other error, or
        // null, leaves it empty.
        MATextField(
            value = codeFieldValue,
            // The verification code is at most 4 characters long
            onValueChange = { codeFieldValue.value = it.take(4) },
            labelText = string(R.string.code_verification_imput_label),
            captionText = when (state.error) {
                is VerifyCodeExceptions.InvalidVerificationCode -> string(R.string.code_verification_invalid_code_error)
                is VerifyCodeExceptions.InvalidCodeLength -> string(R.string.code_verification_invalid_code_length)
                else -> null
            }
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun ActionButtons(
    state: CodeVerificationUiState,
    interactions: CodeVerificationInteractions,
    codeFieldValue: MutableState<String>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        MAButton(
            label = string(id = R.string.code_verification_validate_button).toTextValue(),
            onClick = { interactions.validateClicked(codeFieldValue.value) },
            loading = state.verifying,
            modifier = Modifier.fillMaxWidth()
        )
        ResendButton(state.countingDownResend, interactions)
        // The context is captured in composition because LocalContext cannot be read inside the
        // onClick lambda.
        val context = LocalContext.current
        MAButton(
            label = string(id = R.string.code_verification_help_button).toTextValue(),
            onClick = { interactions.helpClicked(context.asNavigationAwareComponent()) },
            style = MAButtonStyles.ghostNeutral,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun ResendButton(countingDown: Boolean, interactions: CodeVerificationInteractions) {
    // On the first composition started is false, so the target is 1f; the effect then sets it to
    // true, and if countingDown holds the target drops to 0f. This gives a visible animation from
    // full to empty instead of starting at 0.
    val started = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { started.value = true }
    // During a countdown the bar empties linearly over 60000 ms. When not counting down the
    // duration is 0, so the value snaps back to 1f. The listener is attached to every finished
    // animation of this value, not only the countdown.
    val progress = animateFloatAsState(
        targetValue = if (countingDown && started.value) 0f else 1f,
        animationSpec = tween(durationMillis = if (countingDown) 60000 else 0, easing = LinearEasing),
        finishedListener = { interactions.onCountDownFinish() }
    )

    // Clipping the Box to the button's shape makes the overlaid progress bar follow the button's
    // corners.
    Box(
        modifier = Modifier.clip(MAButtonStyles.fullNeutral.shape)
    ) {
        MAButton(
            label = string(id = R.string.code_verification_resend_button).toTextValue(),
            onClick = { interactions.resendClicked() },
            enabled = !countingDown,
            style = MAButtonStyles.fullNeutral,
            modifier = Modifier.fillMaxWidth()
        )

        // The bar is drawn only while counting down, along the bottom of the disabled button, with
        // a transparent track and a 0.2-alpha fill.
        if (countingDown) {
            LinearProgressIndicator(
                progress = progress.value,
                color = MaterialTheme.getMAColors().onNeutral.copy(alpha = 0.2f),
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                backgroundColor = Color.Transparent
            )
        }
    }
}
