/*
 * Shows a two-factor verification screen where the user types a six-digit code, sends it, or asks
 * for a new one. TwoFactorAuthenticationScreenSetup gets the view model from Koin, collects its
 * state and one-off events, and forwards errors from the caller. It then renders the private
 * TwoFactorAuthenticationScreen, which turns state into the code field, error text and two
 * buttons, and sends user actions back to the view model through the interactions interface.
 * DecoratedTextField draws the typed characters one per box. A local cooldown counter, started by
 * the state's blockSendNewCodes flag, drives the countdown on the resend button.
 */
package com.alberio.twofactorautentication

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XL
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel

/**
 * Stateless layout. Everything it shows comes from state, isLoading and the error inside state,
 * and every user action goes to interactions or to the caller's callbacks.
 */
@Composable
private fun TwoFactorAuthenticationScreen(
    state: TwoFactorAuthenticationUiState,
    interactions: TwoFactorAuthenticationScreenInteractions,
    isLoading: Boolean,
    onClose: () -> Unit,
    onErrorMessageGone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scaffoldState = rememberScaffoldState()
    val error = state.error

    // Only UnknownError goes to the snackbar. Dismissing it calls onErrorMessageGone so the caller
    // can clear the error. Validation and length errors appear under the code field instead.
    if (error is TwoFactorAuthenticationError.UnknownError) {
        UnhandledError(
            throwable = error.throwable,
            snackbarHostState = scaffoldState.snackbarHostState,
            onErrorMessageGone = onErrorMessageGone,
        )
    }
    // Seconds left before another code can be requested. It is kept with remember so recomposition
    // does not reset it.
    val cooldownTimerSeconds = remember { mutableIntStateOf(0) }
    // Keyed on the counter, so each decrement restarts this effect, which ticks once per second
    // until zero. Starting from 30, thirty one-second ticks reach 0, and the next run calls
    // onCountDownFinished. The counter starts at 0, so onCountDownFinished is also called on the
    // first composition.
    LaunchedEffect(cooldownTimerSeconds.intValue) {
        if (cooldownTimerSeconds.intValue <= 0) {
            interactions.onCountDownFinished()
        } else {
            delay(1000)
            cooldownTimerSeconds.intValue--
        }
    }

    // Runs only when the flag changes. A change to true sets the counter to 30, which restarts the
    // countdown effect above. A change to false leaves the counter as it is.
    LaunchedEffect(state.blockSendNewCodes) {
        if (state.blockSendNewCodes) {
            cooldownTimerSeconds.intValue = 30
        }
    }

    MAScaffold(
        modifier = modifier,
        state = scaffoldState,
        topBar = {
            MACloseTopBar(
                onClose = onClose,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.weight(1f))

            Image(
                painter = painterResource(R.drawable.img_valida_tu_telefono),
                contentDescription = null,
            )

            Spacer(Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.two_factor_authentication_title),
                style = textStyle_XL.medium(),
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(
                    R.string.two_factor_authentication_description,
                ),
                textAlign = TextAlign.Center,
                style = textStyle_M,
            )

            Spacer(Modifier.height(16.dp))
            // The border turns red for validation failures and length errors alike, but each case
            // gets its own message below.
            val isInvalid = error is TwoFactorAuthenticationError.ValidationFailed
            DecoratedTextField(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .testTag("2FA_code_field"),
                value = state.code,
                onValueChange = interactions::onValueChange,
                maxLength = 6,
                isError = isInvalid || error is TwoFactorAuthenticationError.LengthError,
                errorMessage = when (error) {
                    // LengthError is matched by equality, not with "is", so it is a single object,
                    // while the other cases carry data.
                    TwoFactorAuthenticationError.LengthError ->
                        string(R.string.two_factor_authentication_length_error)
                    is TwoFactorAuthenticationError.ValidationFailed -> error.errorMessage
                    is TwoFactorAuthenticationError.UnknownError -> null
                    // With no error, or an UnknownError already shown in the snackbar, no message
                    // appears under the boxes.
                    null -> null
                },
                keyboardActions = KeyboardActions(
                    onDone = { interactions.onCodeSentClicked() },
                ),
            )

            Spacer(Modifier.weight(1f))

            // The spinner follows the caller's isLoading, not the view model state. Pressing Done
            // on the keyboard triggers the same send action.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.two_factor_authentication_send_button),
                onClick = { interactions.onCodeSentClicked() },
                loading = isLoading,
            )

            Spacer(Modifier.height(16.dp))

            // Disabled while blockSendNewCodes is true. During that time its label shows the
            // seconds left from the local counter, so it updates every tick.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text =
                    if (state.blockSendNewCodes) {
                        string(
                            R.string.two_factor_authentication_send_another_code_countdown,
                            cooldownTimerSeconds.intValue,
                        )
                    } else {
                        string(R.string.two_factor_authentication_send_another_code)
                    },
                onClick = interactions::onSendNewCodeClicked,
                enabled = !state.blockSendNewCodes,
                style = MAButtonStyles.solidNeutral,
            )
        }
    }
}

/**
 * A BasicTextField that keeps its real text input but draws maxLength fixed-size boxes, each
 * showing one character of value. It also shows an optional error line under the boxes.
 */
@Composable
fun DecoratedTextField(
    value: String,
    maxLength: Int,
    modifier: Modifier = Modifier,
    boxWidth: Dp = 40.dp,
    boxHeight: Dp = 40.dp,
    enabled: Boolean = true,
    isError: Boolean = false,
    errorMessage: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit,
) {
    // Tracked so the box where the next character will go is highlighted only while the field has
    // focus.
    var isFocused by remember { mutableStateOf(false) }
    val boxSpacing = 8.dp

    BasicTextField(
        value = value,
        // Input longer than maxLength is ignored
        onValueChange = {
            if (it.length <= maxLength) {
                onValueChange(it)
            }
        },
        modifier = modifier.onFocusChanged { isFocused = it.isFocused },
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        // The typed code is drawn one character per box instead of the inner text field
        decorationBox = { _ ->
            Column {
                // The row width allows one box plus one spacing per character. With the defaults
                // and maxLength 6, that is (40 + 8) × 6 = 288dp.
                Row(
                    modifier = Modifier.size(
                        width = (boxWidth + boxSpacing) * maxLength,
                        height = boxHeight,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(boxSpacing),
                ) {
                    // One box per allowed character, whether it is filled or not.
                    for (index in 0 until maxLength) {
                        // An error colours every box and takes priority over focus. Otherwise,
                        // only the box at index value.length is highlighted, which is the first
                        // empty one. With "123" typed, box 3 is highlighted. Once the code is
                        // full, value.length equals maxLength, so no box matches.
                        val borderColor = when {
                            isError -> MaterialTheme.MAColors.error
                            index == value.length && isFocused -> MaterialTheme.MAColors.primary
                            else -> MaterialTheme.MAColors.outline
                        }
                        Box(
                            modifier = Modifier
                                .size(boxWidth, boxHeight)
                                .border(1.dp, borderColor, MaterialTheme.shapes.small),
                            contentAlignment = Alignment.Center,
                        ) {
                            // getOrNull gives an empty label for boxes past the end of the typed
                            // value.
                            Text(
                                text = value.getOrNull(index)?.toString() ?: "",
                                textAlign = TextAlign.Center,
                                style = textStyle_M,
                            )
                        }
                    }
                }
                // The Spacer and message are added only when a message exists, so the layout does
                // not leave an empty gap.
                if (errorMessage != null) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = errorMessage,
                        color = MaterialTheme.MAColors.error,
                        style = textStyle_S,
                    )
                }
            }
        },
    )
}

/**
 * Entry point for callers. The caller keeps control of loading, external errors, closing the
 * screen and dismissing errors, while the view model owns the code and the resend state.
 */
@Composable
fun TwoFactorAuthenticationScreenSetup(
    isLoading: Boolean,
    error: Exception?,
    onCodeSent: (code: String) -> Unit,
    onClose: () -> Unit,
    onErrorMessageGone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Koin provides the view model, scoped to the current ViewModelStoreOwner.
    val viewModel = koinViewModel<TwoFactorAuthenticationViewModel>()
    val state by viewModel.stateFlow.collectAsState()

    // Keyed on Unit, so it runs once for as long as this composable stays in the composition.
    // onScreenShown is called before collecting starts. collect then suspends for the life of the
    // effect and passes each CodeSent event's code to onCodeSent.
    LaunchedEffect(Unit) {
        viewModel.onScreenShown()
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is TwoFactorAuthenticationViewModel.Events.CodeSent ->
                    onCodeSent(
                        event.code,
                    )
            }
        }
    }

    // Keyed on the error object, so a given error reaches the view model once. Changing back to
    // null does nothing here.
    LaunchedEffect(error) {
        if (error != null) {
            viewModel.onError(error)
        }
    }

    // The view model itself is passed as the interactions, so field edits and button presses call
    // it directly.
    TwoFactorAuthenticationScreen(
        state = state,
        interactions = viewModel,
        isLoading = isLoading,
        onClose = onClose,
        onErrorMessageGone = onErrorMessageGone,
        modifier = modifier,
    )
}
