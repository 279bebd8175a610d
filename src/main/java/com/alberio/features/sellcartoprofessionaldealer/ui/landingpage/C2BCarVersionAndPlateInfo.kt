/*
 * Bundles version and plate state; by default no version is required and there is no version info.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

data class C2BCarVersionAndPlateInfo(
    val isVersionRequired: Boolean = false,
    val versionInfo: C2BCarVersionInfo? = null,
    val plateInfo: C2BCarPlateInfo = C2BCarPlateInfo(),
)
