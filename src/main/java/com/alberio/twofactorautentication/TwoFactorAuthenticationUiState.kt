/*
 * Screen state whose defaults are an empty code, no error and resending allowed.
 */
package com.alberio.twofactorautentication

internal data class TwoFactorAuthenticationUiState(
    val code: String = "",
    val error: TwoFactorAuthenticationError? = null,
    val blockSendNewCodes: Boolean = false
)
