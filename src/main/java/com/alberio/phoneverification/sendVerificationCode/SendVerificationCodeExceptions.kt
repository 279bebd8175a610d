/*
 * Errors the send-code use case throws: three fixed server-error cases, and Unknown, which wraps
 * the original throwable.
 */
package com.alberio.phoneverification.sendVerificationCode

internal sealed class SendVerificationCodeExceptions : Exception() {
    object UserAlreadyVerifiedException : SendVerificationCodeExceptions()
    object VerificationLimit : SendVerificationCodeExceptions()
    object InvalidPhoneNumber : SendVerificationCodeExceptions()
    data class Unknown(val throwable: Throwable) : SendVerificationCodeExceptions()
}
