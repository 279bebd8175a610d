/*
 * Carries a phone number, a legacy-id flag and an ad id together.
 */
package com.alberio.domain.sellcartoprofessionaldealer.choosedealer.requests

data class C2BUpdatePhoneNumberRequest(
    val phone: String,
    val isLegacyId: Boolean,
    val adId: String
)
