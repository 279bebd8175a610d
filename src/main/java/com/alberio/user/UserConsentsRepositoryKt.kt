/*
 * Converts consent lists between domain types and HTTP DTOs, keeping list order and size; the only
 * renaming is selected on the domain side against checked on the wire.
 */
@file:JvmName("UserConsentsRepositoryKt")

package com.alberio.user

import com.alberio.user.data.UserConsent
import com.alberio.user.data.UserConsentRequest
import com.alberio.user.dto.ConsentsHttpRequest
import com.alberio.user.dto.ConsentsHttpResponse

/**
 * An empty list yields a request with no consents.
 */
internal fun List<UserConsentRequest>.toConsentsHttpRequest(): ConsentsHttpRequest =
    ConsentsHttpRequest(consents = map { userConsent ->
        ConsentsHttpRequest.Consent(
            id = userConsent.id,
            value = userConsent.selected
        )
    })

/**
 * Both descriptions are copied unchanged.
 */
internal fun ConsentsHttpResponse.toUserConsents(): List<UserConsent> =
    consents.map { consent: ConsentsHttpResponse.Consent ->
        UserConsent(
            consentId = consent.id,
            checked = consent.checked,
            briefDescription = consent.briefDescription,
            fullDescription = consent.fullDescription
        )
    }
