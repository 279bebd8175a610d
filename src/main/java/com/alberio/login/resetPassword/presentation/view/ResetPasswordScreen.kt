/*
 * Renders a password-reset form with an email field, a validation hint and a send button, and
 * leaves the screen once the link has been sent. ResetPasswordScreen collects the view model's
 * state flows and passes them down as provider lambdas to ResetPasswordContent, which lays out
 * ResetPasswordBody and ResetPasswordFooter in a lazy column. Text edits and button clicks travel
 * back up as ResetPasswordEvent values through model.onEvent. When the state reports the email as
 * sent, a snackbar is shown, and the exit callback runs after it finishes.
 */
package com.alberio.login.resetPassword.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.MATypography
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.login.R
import com.alberio.login.resetPassword.presentation.model.ResetPasswordEvent
import com.alberio.login.resetPassword.presentation.model.ResetPasswordState
import com.alberio.login.resetPassword.presentation.viewmodel.ResetPasswordViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun ResetPasswordScreen(
    email: String,
    onBackPressed: () -> Unit,
    model: ResetPasswordViewModel = koinViewModel(),
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState recomposes this function whenever either flow emits, so both delegated values
    // always hold the latest emission.
    val resetPasswordState by model.resetPasswordState.collectAsState()
    val isValidEmail by model.isValidEmail.collectAsState()
    // This call runs during composition, not in an effect. It fires on the first composition and
    // again on every later recomposition of this function, each time sending the email argument
    // that was passed in.
    model.onEvent(ResetPasswordEvent.OnUpdateEmail(email))
    MATheme {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                MAAppBar(
                    onNavigationClick = onBackPressed,
                ) {}
            },
            snackbarHost = { SnackbarHost(it) },
            content = { innerPadding ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                ) {
                    // The providers are lambdas over the delegated state. The values are read only
                    // when a child calls them, not when this call is built.
                    ResetPasswordContent(
                        resetPasswordStateProvider = { resetPasswordState },
                        scaffoldState = scaffoldState,
                        isValidEmailProvider = { isValidEmail },
                        onSendLink = { model.onEvent(ResetPasswordEvent.OnSendLink(it)) },
                        onValueChanged = {
                            model.onEvent(ResetPasswordEvent.OnUpdateEmail(it))
                        },
                        onExitScreen = onBackPressed,
                    )
                }
            },
        )
    }
}

@Composable
internal fun ResetPasswordContent(
    resetPasswordStateProvider: () -> ResetPasswordState,
    scaffoldState: ScaffoldState,
    isValidEmailProvider: () -> Boolean,
    onSendLink: (String) -> Unit,
    onValueChanged: (String) -> Unit,
    onExitScreen: () -> Unit,
) {
    // Passed positionally as LazyColumn's second parameter, which is its state, so scroll position
    // survives recomposition.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The provider is called once per composition of this function, so every item below reads this
    // same ResetPasswordState snapshot.
    val resetPasswordState = resetPasswordStateProvider()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_regular)),
        listState,
        verticalArrangement = Arrangement.SpaceEvenly,
        content = {
            item {
                ResetPasswordBody(
                    emailProvider = { resetPasswordState.email },
                    isValidEmailProvider = isValidEmailProvider,
                    onValueChanged = onValueChanged,
                )
            }
            item {
                Spacer(Modifier.height(40.dp))
            }
            item {
                ResetPasswordFooter(
                    emailProvider = { resetPasswordState.email },
                    enableButtonProvider = {
                        when {
                            // After the email is sent, the button stays disabled whatever the
                            // email's validity. Before that, it follows validity. For example,
                            // isEmailSent=false with a valid email gives true, while
                            // isEmailSent=true gives false.
                            resetPasswordState.isEmailSent -> false
                            else -> isValidEmailProvider()
                        }
                    },
                    isLoadingProvider = { resetPasswordState.isLoading },
                    onSendLink = onSendLink,
                )
            }
        },
    )
    // This block only appears in composition while isEmailSent is true. If the flag turns false
    // and then true again, the effect below starts again.
    if (resetPasswordState.isEmailSent) {
        // stringResource can only be read in composable context, so the message is resolved here
        // and captured by the effect.
        val message = stringResource(R.string.email_sent)
        // The Unit key means the effect starts once each time this branch enters composition, not
        // on each recomposition.
        LaunchedEffect(Unit) {
            // The launched job runs in the scope remembered by ResetPasswordContent, so it is
            // cancelled when that function leaves composition rather than when this branch does.
            coroutineScope.launch {
                // showSnackbar suspends until the snackbar is dismissed or times out, so
                // onExitScreen runs only after it has been shown.
                scaffoldState.snackbarHostState.showSnackbar(message)
                onExitScreen()
            }
        }
    }
}

@Composable
private fun ResetPasswordFooter(
    emailProvider: () -> String,
    enableButtonProvider: () -> Boolean,
    isLoadingProvider: () -> Boolean,
    onSendLink: (String) -> Unit,
) {
    // The button is enabled only when enableButtonProvider returns true and no request is loading.
    // For example, a valid, unsent email with isLoading=true gives a disabled button.
    MAButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.label_send),
        enabled = enableButtonProvider() && isLoadingProvider().not(),
        loading = isLoadingProvider(),
    ) {
        // The email is read when the button is clicked, so the value sent is the one current at
        // that moment.
        onSendLink(emailProvider())
    }
}

@Composable
fun ResetPasswordBody(
    emailProvider: () -> String,
    isValidEmailProvider: () -> Boolean,
    onValueChanged: (String) -> Unit,
) {
    // This can be null when no software keyboard controller is available, and the safe call below
    // then skips hiding.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_regular)),
        verticalArrangement = Arrangement.SpaceAround,
    ) {
        // The suppression applies only to this Image call.
        @Suppress("DEPRECATION")
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_reset_password),
            contentDescription = stringResource(R.string.ic_reset_password_image),
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Inside,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.spacer)))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.reset_password_title),
            textAlign = TextAlign.Center,
            style = bold(textStyle_XL),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.spacer)))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.reset_password_description),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.spacer)))
        // The field is controlled: it shows only this value, so typed text appears only after
        // onValueChanged updates the state and the screen recomposes.
        val email = emailProvider()
        OutlinedTextField(
            value = email,
            onValueChange = onValueChanged,
            label = { Text(text = stringResource(R.string.email)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() },
            ),
            textStyle = textStyle_M,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The error text appears whenever the provider returns false, whatever the field currently
        // contains.
        if (!isValidEmailProvider()) {
            Text(
                modifier = Modifier.padding(dimensionResource(R.dimen.padding_half)),
                text = stringResource(R.string.wrong_email),
                color = colorResource(R.color.v3_error),
                style = MATypography.body2,
            )
        }
    }
}
