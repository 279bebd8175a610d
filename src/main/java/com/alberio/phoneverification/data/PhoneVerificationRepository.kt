/*
 * Wraps the HTTP service for phone verification by building request bodies from plain arguments;
 * sending always asks for SMS delivery, the code is passed through unchanged, and service errors
 * propagate to the caller.
 */
package com.alberio.phoneverification.data

internal class PhoneVerificationRepository(
    private val service: PhoneVerificationService
) {
    suspend fun sendVerificationCode(userId: String, phone: String) {
        service.sendVerificationCode(
            userId = userId,
            sendVerificationCodeRequest = SendVerificationCodeRequest(
                phoneNumber = phone,
                type = SendVerificationCodeRequest.Type.SMS
            )
        )
    }

    suspend fun verifyCode(userId: String, code: String) {
        service.verifyCode(
            userId = userId,
            request = VerifyCodeRequest(code)
        )
    }
}
