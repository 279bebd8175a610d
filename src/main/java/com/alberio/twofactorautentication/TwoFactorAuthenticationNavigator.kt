/*
 * Contract for showing the two-factor code entry as a composable, so callers pass state and
 * callbacks without depending on its implementation.
 */
package com.alberio.twofactorautentication

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface TwoFactorAuthenticationNavigator {

    @Composable
    fun TwoFactorAuthentication(
        blockSendNewCodes: Boolean,
        error: Exception?,
        onCodeSent: (String) -> Unit,
        onClose: () -> Unit,
        onErrorMessageGone: () -> Unit,
        modifier: Modifier
    )
}
