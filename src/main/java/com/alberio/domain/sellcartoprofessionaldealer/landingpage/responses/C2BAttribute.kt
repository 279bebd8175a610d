/*
 * Immutable label-value pair of text; both fields are required and non-null.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses

data class C2BAttribute(
    val label: String,
    val value: String
)
