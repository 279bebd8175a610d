/*
 * Implements the navigator by forwarding every argument unchanged to
 * TwoFactorAuthenticationScreenSetup; the object holds no state, so its single instance is shared.
 */
package com.alberio.twofactorautentication

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object TwoFactorAuthenticationNavigatorImpl : TwoFactorAuthenticationNavigator {
    @Composable
    override fun TwoFactorAuthentication(
        blockSendNewCodes: Boolean,
        error: Exception?,
        onCodeSent: (String) -> Unit,
        onClose: () -> Unit,
        onErrorMessageGone: () -> Unit,
        modifier: Modifier
    ) {
        // Named arguments matter here because onClose and onErrorMessageGone share the type () ->
        // Unit, so positional passing could swap them without a compile error.
        TwoFactorAuthenticationScreenSetup(
            isLoading = blockSendNewCodes,
            error = error,
            onCodeSent = onCodeSent,
            onClose = onClose,
            onErrorMessageGone = onErrorMessageGone,
            modifier = modifier
        )
    }
}
