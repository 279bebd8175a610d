/*
 * Converts domain consents either into screen rows or into update requests. Both conversions are
 * one-to-one and keep the list order, and each result keeps the consent id so the presenter can
 * match changes back.
 */
package com.alberio.userArea.consents

import com.alberio.user.data.UserConsent
import com.alberio.user.data.UserConsentRequest
import com.alberio.userArea.consents.ui.UserConsentViewModel

internal class UserConsentMapper {

    /**
     * Only the id and checked state reach the request; both descriptions are dropped.
     */
    private fun toUserConsentRequest(userConsent: UserConsent) =
        UserConsentRequest(
            id = userConsent.consentId,
            selected = userConsent.checked
        )

    private fun toViewModel(userConsent: UserConsent) =
        UserConsentViewModel(
            id = userConsent.consentId,
            title = userConsent.briefDescription,
            description = userConsent.fullDescription,
            enabled = userConsent.checked
        )

    fun mapFromUserConsent(userConsents: List<UserConsent>) = userConsents.map(::toViewModel)

    fun mapToUserConsentRequest(userConsents: List<UserConsent>) = userConsents.map(::toUserConsentRequest)
}
