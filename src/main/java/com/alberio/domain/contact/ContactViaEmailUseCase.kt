/*
 * Sends a contact form to an advertiser through the ad agent, returning the service response as a
 * Single.
 */
package com.alberio.domain.contact

import com.alberio.ad.AdAgent
import com.alberio.ad.ContactAdvertiserInfo
import com.alberio.ad.service.responses.ContactAdvertiserResponse

import io.reactivex.rxjava3.core.Single

class ContactViaEmailUseCase(private val adAgent: AdAgent) {
    /**
     * ContactAdvertiserInfo takes phoneNumber before email, which differs from this function's
     * parameter order. isOuter is passed to the agent before the info object.
     */
    fun contact(
        adId: String,
        userId: String?,
        partnerId: String,
        name: String,
        email: String,
        phoneNumber: String,
        message: String,
        captchaCode: String,
        captchaValue: String,
        isOuter: Boolean
    ): Single<ContactAdvertiserResponse> =
        adAgent.contactAdvertiser(
            adId,
            userId,
            partnerId,
            isOuter,
            ContactAdvertiserInfo(
                name,
                phoneNumber,
                email,
                message,
                captchaCode,
                captchaValue
            )
        )
}
