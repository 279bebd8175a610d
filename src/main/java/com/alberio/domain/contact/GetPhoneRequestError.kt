/*
 * Failure of a phone-number request, keeping the ad id in its message and as a field.
 */
package com.alberio.domain.contact

data class GetPhoneRequestError(
    val adId: String,
    override val cause: Throwable?,
) : Exception("Error requesting phone. Ad id = $adId", cause)
