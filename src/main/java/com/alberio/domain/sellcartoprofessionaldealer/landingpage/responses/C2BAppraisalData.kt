/*
 * Immutable pairing of a price held as text with an accuracy flag.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses

data class C2BAppraisalData(
    val price: String,
    val isAccurate: Boolean
)
