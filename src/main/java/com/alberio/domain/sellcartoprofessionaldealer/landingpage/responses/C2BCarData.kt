/*
 * Groups ad, contact and attribute data; all three must be given at construction.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses

data class C2BCarData(
    val adInfo: C2BAdInfo,
    val contactInfo: C2BContactInfo,
    val attributes: List<C2BAttribute>
)
