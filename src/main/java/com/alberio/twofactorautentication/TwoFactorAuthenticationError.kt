/*
 * Closed set of failures the two-factor code screen can hold, from a wrong code length to any
 * unexpected throwable.
 */
package com.alberio.twofactorautentication

sealed class TwoFactorAuthenticationError {

    data object LengthError : TwoFactorAuthenticationError()

    data class ValidationFailed(val errorMessage: String) : TwoFactorAuthenticationError()

    data class UnknownError(val throwable: Throwable) : TwoFactorAuthenticationError()
}
