/*
 * Immutable ad summary; any omitted field defaults to null, true, or empty text.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses

data class C2BAdInfo(
    val adId: String? = null,
    val alreadyPublished: Boolean = true,
    val imageUrl: String? = null,
    val title: String = ""
)
