/*
 * Sends a verification code to a phone number for the logged-in user, taking the user id from the
 * session and passing the request to the repository. Known server error codes become
 * SendVerificationCodeExceptions objects, an unknown server error is wrapped in Unknown, and any
 * other failure propagates unchanged.
 */
package com.alberio.phoneverification.sendVerificationCode

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.phoneverification.data.PhoneVerificationRepository

internal class SendVerificationCodeUseCase(
    private val sessionRepository: SessionRepository,
    private val phoneVerificationRepository: PhoneVerificationRepository
) {
    suspend operator fun invoke(phone: String) {
        // A NotLogged session throws UserNotLoggedException before any request is made; a Logged
        // session supplies the user id.
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> {
                sendVerificationCode(sessionStatus.userId, phone)
            }

            SessionStatus.NotLogged -> {
                throw UserNotLoggedException
            }
        }
    }

    private suspend fun sendVerificationCode(userId: String, phone: String) {
        try {
            phoneVerificationRepository.sendVerificationCode(userId, phone)
        } catch (e: Exception) {
            // Map known server error codes to domain exceptions
            val errorCode = (e as? ApiClientError.ServerError)?.apiErrors?.firstOrNull()?.code
            // Only the first API error's code is checked; if the error is not a ServerError or the
            // code is not listed, nothing is thrown here and control falls through.
            when (errorCode) {
                "verifications.verification-limit" ->
                    throw SendVerificationCodeExceptions.VerificationLimit

                "verification.user-already-verified-exception" ->
                    throw SendVerificationCodeExceptions.UserAlreadyVerifiedException

                "verifications.invalid-phone-number" ->
                    throw SendVerificationCodeExceptions.InvalidPhoneNumber
            }
            // Any other error, such as a ServerError with an unlisted code, skips this wrap and is
            // rethrown as is.
            if (e is ApiClientError.UnknownServerError) {
                throw SendVerificationCodeExceptions.Unknown(e)
            }
            throw e
        }
    }
}
