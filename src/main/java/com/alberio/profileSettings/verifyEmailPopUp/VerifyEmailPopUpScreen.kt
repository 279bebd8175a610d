/*
 * Renders the verify-email prompt from a presenter state. The screen builds a scaffold with a
 * close button, shows a snackbar when the state reports a resend success, and passes any state
 * error to the caller's dispatcher. The content lays out a title, a message with the address in
 * bold, an image between two equal flexible spacers, and resend and go-to-email buttons whose
 * clicks go back to the caller as callbacks.
 */
package com.alberio.profileSettings.verifyEmailPopUp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_3XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.toTextValue
import com.alberio.profileSettings.R
import com.alberio.core.android.R as CoreAndroidR

@Composable
internal fun VerifyEmailPopUpScreen(
    state: VerifyEmailPopUpPresenter.PresenterState,
    onCloseListener: () -> Unit,
    onResendClick: () -> Unit,
    onGoToEmailClick: () -> Unit,
    errorDispatcher: (Throwable) -> Unit
) {
    // Shared by the scaffold and the success snackbar, so the message appears in this screen's
    // snackbar host.
    val scaffoldState = rememberScaffoldState()

    // The effect inside is keyed on the host state, so the snackbar is launched once each time
    // resendSuccess turns true, not on every recomposition while it stays true.
    if (state.resendSuccess) {
        ResendEmailSuccess(scaffoldState)
    }

    state.error?.let {
        // Keyed on the error value, so the dispatcher runs once per distinct error and runs again
        // only when the error changes.
        LaunchedEffect(it) {
            errorDispatcher(it)
        }
    }

    MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = null,
                onNavigationClick = onCloseListener,
                navigationIcon = {
                    Icon(painterResource(id = CoreAndroidR.drawable.ic_ui_close), null)
                }
            )
        },
        state = scaffoldState
    ) {
        VerifyEmailPopUpContent(
            state = state,
            onResendClick = onResendClick,
            onGoToEmailClick = onGoToEmailClick,
        )
    }
}

@Composable
private fun ResendEmailSuccess(scaffoldState: ScaffoldState) {
    // Read during composition because stringResource is composable and cannot be called inside the
    // effect's coroutine.
    val verifyEmailResent = stringResource(id = R.string.verify_email_popup_resend_email)
    LaunchedEffect(scaffoldState.snackbarHostState) {
        // showSnackbar suspends until the snackbar is dismissed or times out.
        scaffoldState.snackbarHostState.showSnackbar(
            message = verifyEmailResent,
        )
    }
}

@Composable
fun VerifyEmailPopUpContent(
    state: VerifyEmailPopUpPresenter.PresenterState,
    onResendClick: () -> Unit,
    onGoToEmailClick: () -> Unit,
) {
    val email = state.email.toTextValue(R.string.verify_email_popup_loading_email).string()
    // Shows the message with the email address in bold
    val text = buildAnnotatedString {
        // The email is a format argument, so each translation can place it anywhere in the
        // message.
        val text = stringResource(id = R.string.verify_email_popup_message, email)
        // If the email text does not appear verbatim in the formatted message, indexOf returns -1
        // and the message is shown without bold.
        val startIndex = text.indexOf(email)
        // endIndex is exclusive, as addStyle expects, so an email of length 13 found at index 20
        // is bolded over 20 until 33. An empty email is found at index 0 and gives an empty span,
        // so nothing is bolded.
        val endIndex = startIndex + email.length
        append(text)
        // Only the first occurrence is bolded, because indexOf returns the earliest match.
        if (startIndex >= 0) {
            addStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                ),
                start = startIndex,
                end = endIndex
            )
        }
    }

    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.verify_email_popup_title),
            style = textStyle_3XL.bold()
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = text,
            style = textStyle_M
        )

        // The two weight(1f) spacers split the leftover height equally, which centres the image
        // between the message and the buttons.
        Spacer(Modifier.weight(1f))

        Image(
            painter = painterResource(id = R.drawable.img_validate),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.weight(1f))

        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = R.string.verify_email_popup_button_resend.toTextValue(),
            onClick = onResendClick,
            loading = state.resendInProgress
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Only forwards the click, so opening a mail app is left to the caller.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = R.string.verify_email_popup_button_go_email.toTextValue(),
            onClick = onGoToEmailClick,
            style = MAButtonStyles.fullNeutral
        )
    }
}
