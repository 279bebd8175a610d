/*
 * Holds the consents to post; each Consent subclass hard-codes its own id, and
 * ServiceConditionsAndPrivacy defaults its value to true.
 */
package com.alberio.user.services

data class ConsentConditionsHttpRequest(
    val consents: List<Consent>
) {
    sealed class Consent(
        private val id: String,
        @field:Transient private val value: Boolean
    ) {
        data class ServiceConditionsAndPrivacy(private val value: Boolean = true) :
            Consent(id = "SERVICE_CONDITIONS_AND_PRIVACY", value = value)
    }
}
