/*
 * Wraps PhoneVerificationService. One method takes the user id from SessionRepository to validate
 * a phone number. The other takes the user id from the caller, asks for the status within a
 * category and unwraps the response to its enum.
 */
package com.alberio.verification

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository

import io.reactivex.rxjava3.core.Single

class PhoneVerificationRepository(
    private val phoneVerificationService: PhoneVerificationService,
    private val sessionRepository: SessionRepository,
) {

    fun validatePhone(phoneNumber: String): Single<PhoneVerificationStatus> {
        // With no user id in the session, the Single fails with UserNotLoggedException and no
        // request is made.
        return if (sessionRepository.getUserId() != null) {
            phoneVerificationService.validatePhone(
                sessionRepository.getUserId()!!,
                VerifyPhoneRequest(phoneNumber),
            )
        } else {
            Single.error(UserNotLoggedException)
        }
    }

    fun getPhoneVerificationStatus(
        userId: String,
        categoryId: String
    ): Single<PhoneVerificationStatus> {
        // Unwraps GetPhoneVerificationStatusResponse so callers get the bare enum.
        return phoneVerificationService.getPhoneVerificationStatus(userId, categoryId)
            .map { it.status }
    }
}
