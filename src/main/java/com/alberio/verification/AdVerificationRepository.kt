/*
 * Forwards ad verification calls unchanged to AdVerificationService, so both methods return that
 * service's Single<PublishAdResponse> as it is. One call asks for an SMS code and the other checks
 * the verification data.
 */
package com.alberio.verification

import com.alberio.publish.responses.PublishAdResponse

import io.reactivex.rxjava3.core.Single

class AdVerificationRepository(
    private val adVerificationService: AdVerificationService,
) {

    /**
     * Takes both an email and a mobile phone, and passes them straight through to the SMS request.
     */
    fun verifyViaSMS(
        adId: String,
        key: String,
        email: String,
        mobilePhone: String
    ): Single<PublishAdResponse> =
        adVerificationService.requestSMSForVerification(adId, key, email, mobilePhone)

    /**
     * The SMS code and both phone numbers are nullable, so a caller can send whichever proof it
     * has.
     */
    fun checkAdVerification(
        adId: String,
        adKey: String,
        email: String,
        smsCode: String?,
        mobilePhone: String?,
        callPhone: String?
    ): Single<PublishAdResponse> =
        adVerificationService.checkAdVerification(
            adId,
            adKey,
            email,
            smsCode,
            mobilePhone,
            callPhone
        )
}
