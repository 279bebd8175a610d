/*
 * Failures that code verification can report: three are singletons, and Unknown wraps any other
 * throwable.
 */
package com.alberio.phoneverification.codeVerification

internal sealed class VerifyCodeExceptions : Exception() {
    object InvalidVerificationCode : VerifyCodeExceptions()
    object InvalidCodeLength : VerifyCodeExceptions()
    object UserAlreadyVerifiedException : VerifyCodeExceptions()
    data class Unknown(val throwable: Throwable) : VerifyCodeExceptions()
}
