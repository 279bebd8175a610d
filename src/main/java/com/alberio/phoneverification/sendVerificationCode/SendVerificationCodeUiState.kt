/*
 * States of the send-code screen; Error carries the exception that caused it.
 */
package com.alberio.phoneverification.sendVerificationCode

internal sealed class SendVerificationCodeUiState {
    object Closed : SendVerificationCodeUiState()
    object Initial : SendVerificationCodeUiState()
    object Loading : SendVerificationCodeUiState()
    data class Error(val error: Exception) : SendVerificationCodeUiState()
}
