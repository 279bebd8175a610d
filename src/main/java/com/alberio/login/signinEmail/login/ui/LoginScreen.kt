/*
 * Renders the email-and-password login form and wires it to a LoginViewModel. LoginScreenSetup
 * collects the view model's state with lifecycle awareness. It reacts to the view model's one-shot
 * events by dismissing, running an after-login action, opening forgotten-password navigation or
 * starting Smart Lock auto sign-in. It also mirrors loading and success into the shared
 * SignInEmailScreenState and shows errors through the snackbar host. LoginScreen is stateless
 * apart from password visibility: it draws the fields from LoginUIState and sends every user
 * action back through LoginUiInteractions, which the view model fills.
 */
package com.alberio.login.signinEmail.login.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.string
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.login.R
import com.alberio.login.SmartLockSignInInterface
import com.alberio.login.SmartLockState
import com.alberio.login.signinEmail.SignInEmailScreenState
import com.alberio.login.signinEmail.rememberSignInEmailScreenState
import com.alberio.login.signinEmail.login.EmailFieldError
import com.alberio.login.signinEmail.login.LoginErrorMessage
import com.alberio.login.signinEmail.login.LoginEvents
import com.alberio.login.signinEmail.login.LoginUIState
import com.alberio.login.signinEmail.login.LoginViewModel
import com.alberio.login.signinEmail.login.PasswordFieldError
import com.alberio.navigation.AfterLoginAction
import com.alberio.navigation.Navigator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.reactive.asFlow
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun LoginScreenSetup(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
    launchAfterLoginAction: (AfterLoginAction) -> Unit,
    signInEmailScreenState: SignInEmailScreenState = rememberSignInEmailScreenState(),
    viewModel: LoginViewModel = koinViewModel<LoginViewModel>()
) {
    // Both collaborators come from the current Koin scope, so callers only supply callbacks and
    // the screen state.
    val navigator: Navigator = currentKoinScope().get()
    val smartLockLauncher: SmartLockSignInInterface = currentKoinScope().get()
    // The flow is collected only while the lifecycle is at least started, so the state may lag
    // while the screen is in the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // Keyed on the view model, so collection restarts only if a different instance is passed in.
    // Events are handled one at a time, and the Smart Lock branch suspends until its flow
    // completes, so any later events wait until then.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                LoginEvents.Dismiss -> dismiss()
                is LoginEvents.LaunchAfterLoginAction -> launchAfterLoginAction(event.afterLoginAction)
                LoginEvents.NavigateToForgottenPassword ->
                    navigator.navigateToForgottenPassword(context.asNavigationAwareComponent())
                LoginEvents.LaunchSmartLock ->
                    smartLockLauncher.launch(
                        context,
                        viewModel::onSmartLockResult,
                        viewModel::onSmartLockError
                    )
            }
        }
    }

    // The key means the shared screen state is written only when the loading flag actually
    // changes.
    LaunchedEffect(state.loading) {
        signInEmailScreenState.isLoading = state.loading
    }

    // When success turns back to false, loginCompleted is reset as well, because the value is
    // copied either way.
    LaunchedEffect(state.success) {
        signInEmailScreenState.isLoginCompleted = state.success
    }

    // Nothing is shown while the error is null; onErrorShown is passed so the view model is told
    // once the message has been displayed.
    state.error?.let { error ->
        UnhandledError(
            throwable = error,
            snackbarHostState = snackbarHostState,
            onErrorMessageGone = viewModel::onErrorShown
        )
    }

    // The view model itself is passed as the interactions, so it must implement
    // LoginUiInteractions.
    LoginScreen(
        modifier = Modifier.fillMaxSize(),
        state = state,
        interactions = viewModel
    )
}

/**
 * Turns the auto sign-in stream from doAutoSignIn into callbacks. The catch operator handles
 * errors that the stream emits upstream. The outer try handles exceptions thrown by doAutoSignIn
 * itself, and also those thrown inside the collect block, such as from onSmartLockResult.
 */
private suspend fun SmartLockSignInInterface.launch(
    context: Context,
    onSmartLockResult: (SmartLockState) -> Unit,
    onError: (Throwable) -> Unit
) {
    try {
        this.doAutoSignIn(context)
            .asFlow()
            .catch {
                onError(it)
            }
            .collect {
                onSmartLockResult(it)
            }
    } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        onError(exception)
    }
}

@Composable
private fun LoginScreen(
    modifier: Modifier = Modifier,
    state: LoginUIState,
    interactions: LoginUiInteractions
) {
    // Padding is applied before verticalScroll, so the scrolling area stays inset by 24dp and the
    // form can still be reached when the keyboard covers part of it.
    Column(
        modifier = modifier
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The when over emailFieldError names only Empty and null, so adding a new error subtype
        // means adding a branch here.
        MAStatelessTextField(
            modifier = Modifier
                .fillMaxWidth(),
            value = state.email,
            onValueChange = interactions::onEmailChanged,
            label = string(id = R.string.email),
            errorText = when (state.emailFieldError) {
                is EmailFieldError.Empty -> string(R.string.login_email_empty_error)
                null -> null
            }
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Visibility lives in the composition rather than the view model, so it starts hidden
        // again whenever this composable re-enters composition.
        val showPassword = remember { mutableStateOf(false) }
        // Login errors from the view model take precedence over the empty-field check. For
        // example, Unauthorized with an empty password shows the invalid-password text, not the
        // empty-field text. Only when loginErrorMessage matches none of the three types is
        // passwordFieldError consulted.
        MAStatelessTextField(
            modifier = Modifier
                .fillMaxWidth(),
            value = state.password,
            onValueChange = interactions::onPasswordChanged,
            label = string(id = R.string.password),
            errorText = when (state.loginErrorMessage) {
                is LoginErrorMessage.CustomMessage -> state.loginErrorMessage.message
                is LoginErrorMessage.Unknown -> string(R.string.dialog_message_login_failed_unknwon_reason)
                is LoginErrorMessage.Unauthorized -> string(R.string.dialog_message_login_failed_invalid_password)
                else -> when (state.passwordFieldError) {
                    is PasswordFieldError.Empty -> string(R.string.login_password_empty_error)
                    else -> null
                }
            },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    interactions.onLoginClicked()
                }
            ),
            visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                val icon = when (showPassword.value) {
                    // The icon mirrors the current visibility flag, and tapping it flips the flag,
                    // which also swaps the visual transformation above.
                    true -> R.drawable.ic_show_activated
                    false -> R.drawable.ic_show_deactivated
                }

                IconButton(onClick = { showPassword.value = !showPassword.value }) {
                    // A null contentDescription gives the toggle no spoken label.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        tint = MaterialTheme.colors.onSurface
                    )
                }
            }
        )

        Spacer(modifier = Modifier.height(8.dp))
        MAButton(
            text = string(R.string.forgottenPassword),
            onClick = interactions::onRememberPasswordClicked,
            style = MAButtonStyles.flatNeutral
        )
        Spacer(modifier = Modifier.height(48.dp))
        // The test tag lets UI tests find this button; it calls the same onLoginClicked as the
        // keyboard's Done action.
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("login_button"),
            text = string(R.string.login_accept_button),
            onClick = interactions::onLoginClicked
        )
    }
}
