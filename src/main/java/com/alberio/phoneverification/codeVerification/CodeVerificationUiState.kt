/*
 * Immutable snapshot of the code verification screen; each setter returns a changed copy, so
 * setters can be chained and the result assigned once.
 */
package com.alberio.phoneverification.codeVerification

internal data class CodeVerificationUiState(
    val phone: String,
    val verifying: Boolean = false,
    val countingDownResend: Boolean = false,
    val error: Exception? = null,
    val closed: Boolean = false
) {
    fun setVerifying(verifying: Boolean): CodeVerificationUiState = copy(verifying = verifying)
    fun setCountingDown(countingDown: Boolean): CodeVerificationUiState = copy(countingDownResend = countingDown)
    /**
     * Passing null clears the error, which the view model does when a new validation starts.
     */
    fun setError(error: Exception?): CodeVerificationUiState = copy(error = error)
    fun setClosed(closed: Boolean): CodeVerificationUiState = copy(closed = closed)
}
