/*
 * Immutable contact details; either field may be null and defaults to null.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses

data class C2BContactInfo(
    val email: String? = null,
    val phoneNumber: String? = null
)
