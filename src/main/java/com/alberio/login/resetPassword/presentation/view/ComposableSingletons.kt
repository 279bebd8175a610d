/*
 * Provides small composable helpers for the reset-password screen, plus two previews.
 * renderSnackbarHost hands every snackbar it shows to renderSnackbar, so each one gets a
 * primarySurface background with background-coloured content. The previews render
 * ResetPasswordContent with fixed states and no-op callbacks, so typing or tapping in them changes
 * nothing.
 */
package com.alberio.login.resetPassword.presentation.view

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.login.R
import com.alberio.login.resetPassword.presentation.model.ResetPasswordState

@Composable
internal fun renderEmailLabel() {
    Text(
        text = stringResource(id = R.string.email),
        style = textStyle_S
    )
}

@Composable
internal fun renderSnackbar(data: SnackbarData) {
    Snackbar(
        snackbarData = data,
        backgroundColor = MaterialTheme.colors.primarySurface,
        contentColor = MaterialTheme.colors.background
    )
}

@Composable
internal fun renderSnackbarHost(state: SnackbarHostState) {
    SnackbarHost(
        hostState = state,
        snackbar = { data -> renderSnackbar(data) }
    )
}

/**
 * This is an extension on LazyItemScope, so it can only be called from inside a lazy list item
 * block. Its height comes from the spacer dimension resource.
 */
@Composable
internal fun LazyItemScope.renderSpacerItem() {
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer)))
}

/**
 * The lint suppression is needed because these composables start with a lowercase letter.
 */
@SuppressLint("ComposableNaming")
@Preview(showBackground = true)
@Composable
fun renderEmptyEmailPreview() {
    // The state has an empty email and isLoading set to true, so the preview shows the loading
    // appearance. isSendEnabled is passed as true independently of the empty email.
    val state = ResetPasswordState("", isLoading = true)
    ResetPasswordContent(
        state = state,
        isSendEnabled = true,
        onEmailChanged = ::ignoreEmptyEmailUpdate,
        onSendEmail = ::ignoreEmptyEmailSent
    )
}

/**
 * These callbacks do nothing, so interacting with the preview leaves its fixed state unchanged.
 */
private fun ignoreEmptyEmailUpdate(email: String) {
}

private fun ignoreEmptyEmailSent(email: String) {
}

@SuppressLint("ComposableNaming")
@Preview(showBackground = true)
@Composable
fun renderLongEmailPreview() {
    // An unusually long address checks how the email field lays out text wider than typical input.
    val state = ResetPasswordState("usuarioconunemailmuylargo@email.example", isLoading = false)
    ResetPasswordContent(
        state = state,
        isSendEnabled = true,
        onEmailChanged = ::ignoreLongEmailUpdate,
        onSendEmail = ::ignoreLongEmailSent
    )
}

private fun ignoreLongEmailUpdate(email: String) {
}

private fun ignoreLongEmailSent(email: String) {
}
