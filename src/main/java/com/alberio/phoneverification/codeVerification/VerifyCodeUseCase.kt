/*
 * Checks a one-time code for the logged-in user: it reads the session to get the user id, rejects
 * codes shorter than four characters before any network call, then sends the code through the
 * repository and turns known server error codes into VerifyCodeExceptions.
 */
package com.alberio.phoneverification.codeVerification

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.phoneverification.data.PhoneVerificationRepository

internal class VerifyCodeUseCase(
    private val sessionRepository: SessionRepository,
    private val repository: PhoneVerificationRepository
) {
    suspend operator fun invoke(code: String) {
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> verify(userId = sessionStatus.userId, code = code)
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    private suspend fun verify(userId: String, code: String) {
        // A three-character code throws InvalidCodeLength without calling the repository; no upper
        // length or character check is made here.
        if (code.length < CODE_MIN_LENGTH) {
            throw VerifyCodeExceptions.InvalidCodeLength
        }

        try {
            repository.verifyCode(userId = userId, code = code)
        } catch (exception: Exception) {
            // Only a ServerError yields an error code, and only its first api error is read; any
            // other exception leaves errorCode null.
            val errorCode = (exception as? ApiClientError.ServerError)?.apiErrors?.firstOrNull()?.code

            throw when {
                errorCode == "verifications.invalid-verification-code" -> {
                    VerifyCodeExceptions.InvalidVerificationCode
                }

                errorCode == "verification.user-already-verified-exception" -> {
                    VerifyCodeExceptions.UserAlreadyVerifiedException
                }

                exception is ApiClientError.UnknownServerError -> {
                    VerifyCodeExceptions.Unknown(exception)
                }

                else -> {
                    // Anything unmatched, including a ServerError with a different code, is
                    // rethrown unchanged.
                    exception
                }
            }
        }
    }

    companion object {
        private const val CODE_MIN_LENGTH = 4
    }
}
