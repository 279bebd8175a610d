/*
 * Immutable pair of a version identifier and a display name, both required text.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses

data class C2BCarVersion(
    val versionId: String,
    val name: String
)
