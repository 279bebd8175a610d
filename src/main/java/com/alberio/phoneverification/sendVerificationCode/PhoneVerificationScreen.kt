/*
 * Builds the Compose screen where the user enters a phone number to get a verification code.
 * PhoneVerificationScreenSetup gets a SendVerificationNumberViewModel from Koin for the given
 * reason, collects its UI and navigation state, and passes both the state and the view model, as
 * interactions, to PhoneVerificationScreen. That screen finishes the activity on Closed, sends
 * back presses to the interactions, and draws PhoneEntryForm inside a scaffold whose state it
 * shares with Error, so failures appear as snackbars. The typed number lives only in the form and
 * reaches the view model through onSendClicked.
 */
package com.alberio.phoneverification.sendVerificationCode

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.PhoneTextField
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.phoneverification.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf

/**
 * Shows a snackbar for Unknown and VerificationLimit and hands any other non-null exception
 * outside SendVerificationCodeExceptions to ErrorDispatcher. Other SendVerificationCodeExceptions
 * values, such as InvalidPhoneNumber, get no action here; the form shows that one inline under the
 * field.
 */
@Composable
fun Error(error: Exception?, scaffoldState: ScaffoldState) {
    val errorDispatcher = getKoin().get<ErrorDispatcher>()
    // The composition's context must be an Activity here, or this cast throws ClassCastException.
    val activity = LocalContext.current as Activity

    // Both messages are resolved during composition so the effect's coroutine can use them as
    // plain strings.
    val genericErrorMessage = string(
        id = R.string.phone_verification_generic_error
    )
    val verificationLimitMessage = string(
        id = R.string.phone_verification_limit_error
    )

    // Keyed on the exception, so a new error cancels any pending showSnackbar call and starts
    // again, while recomposing with the same error does not show it again.
    LaunchedEffect(key1 = error) {
        when {
            error is SendVerificationCodeExceptions.Unknown ->
                scaffoldState.snackbarHostState.showSnackbar(genericErrorMessage)
            error is SendVerificationCodeExceptions.VerificationLimit ->
                scaffoldState.snackbarHostState.showSnackbar(verificationLimitMessage)
            error != null && error !is SendVerificationCodeExceptions ->
                errorDispatcher.dispatchError(error, activity)
        }
    }
}

@Composable
private fun PhoneEntryForm(
    state: SendVerificationCodeUiState,
    interactions: SendVerificationCodeInteractions
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The text is kept in remember, not rememberSaveable, so it survives recomposition but not a
    // configuration change.
    val textState = remember { mutableStateOf("") }
    // True only for an Error state holding InvalidPhoneNumber; Loading or any other error clears
    // the field's message.
    val invalidPhoneNumberError =
        (state as? SendVerificationCodeUiState.Error)?.error is SendVerificationCodeExceptions.InvalidPhoneNumber

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center
    ) {
        // weight(1f) gives the scrollable content all the height the button box leaves, which
        // keeps the button pinned at the bottom.
        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(24.dp)
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PhoneEntryMessage()

                PhoneTextField(
                    modifier = Modifier.fillMaxWidth(),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                    }),
                    state = textState,
                    error = if (invalidPhoneNumberError) {
                        string(R.string.phone_verification_phone_error)
                    } else {
                        null
                    }
                )

                Text(
                    text = string(id = R.string.phone_verification_privacy_info),
                    color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                    textAlign = TextAlign.Center,
                    style = textStyle_XS
                )
            }
        }

        Box(modifier = Modifier.padding(24.dp)) {
            // The spinner follows the Loading state. The click sends the raw field text, and any
            // checks on it happen in the interactions.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                value = R.string.phone_verification_button.toTextValue(),
                loading = state is SendVerificationCodeUiState.Loading,
                onClick = {
                    interactions.onSendClicked(textState.value)
                }
            )
        }
    }
}

@Composable
private fun PhoneEntryMessage() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        MAImage(model = R.drawable.img_verificacion_telefonica)

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = string(id = R.string.phone_verification_title),
            textAlign = TextAlign.Center,
            style = textStyle_XL.bold()
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = string(id = R.string.phone_verification_message),
            textAlign = TextAlign.Center,
            style = textStyle_S
        )
    }
}

@Composable
internal fun PhoneVerificationScreen(
    state: SendVerificationCodeUiState,
    interactions: SendVerificationCodeInteractions
) {
    // A Closed state ends the hosting activity; every other state just renders the form.
    when (state) {
        is SendVerificationCodeUiState.Closed -> {
            val activity = LocalContext.current
            activity.finishAsActivity()
        }
        else -> Unit
    }

    // The system back gesture and the app bar's navigation icon both go through onBackPressed.
    BackHandler(onBack = interactions::onBackPressed)

    // This one scaffold state is passed to Error as well, so its snackbars show in this scaffold's
    // host.
    val scaffoldState = rememberScaffoldState()

    MAScaffold(
        state = scaffoldState,
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                null,
                onNavigationClick = interactions::onBackPressed
            ) {}
        }
    ) {
        PhoneEntryForm(state = state, interactions = interactions)
        // Error draws nothing itself. It only runs its effect, so it is composed only while the
        // state is Error.
        if (state is SendVerificationCodeUiState.Error) {
            Error(error = state.error, scaffoldState = scaffoldState)
        }
    }

}

@Composable
fun PhoneVerificationScreenSetup(reason: PhoneVerificationReason, navController: NavController) {
    // parametersOf(reason) hands the verification reason to the view model's Koin definition.
    val sendVerificationNumberViewModel =
        koinViewModel<SendVerificationNumberViewModel> { parametersOf(reason) }
    val state = sendVerificationNumberViewModel.stateFlow.collectAsState()
    val navigationState = sendVerificationNumberViewModel.navigationState.collectAsState()
    val navState = navigationState.value
    // Keyed on the current route, so this runs each time the route changes. A null route does
    // nothing. A non-null route is navigated to and then reported back with onNavigationCompleted.
    LaunchedEffect(navState) {
        navigationState.value?.let { route ->
            navController.navigate(route)
            sendVerificationNumberViewModel.onNavigationCompleted()
        }
    }
    // The view model itself is passed as the interactions, so button clicks and back presses call
    // it directly.
    PhoneVerificationScreen(
        state = state.value,
        interactions = sendVerificationNumberViewModel
    )
}
