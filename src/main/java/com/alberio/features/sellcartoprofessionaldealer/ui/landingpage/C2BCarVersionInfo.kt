/*
 * Holds version search state: the typed term, the picked version (null if none) and the
 * candidates, all empty by default.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarVersion

data class C2BCarVersionInfo(
    val searchTerm: String = "",
    val chosenVersion: C2BCarVersion? = null,
    val availableVersions: List<C2BCarVersion> = emptyList(),
)
