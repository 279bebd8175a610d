/*
 * Groups what is known about one car ad: the ad itself, contact details, whether a version must be
 * picked, the versions to pick from and its attributes.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage.results

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAdInfo
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarVersion
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BContactInfo

/**
 * Only adInfo and isVersionRequired must be passed; contact info falls back to a default
 * C2BContactInfo and both lists to empty.
 */
data class C2BCarInfo(
    val adInfo: C2BAdInfo,
    val contactInfo: C2BContactInfo = C2BContactInfo(),
    val isVersionRequired: Boolean,
    val availableVersions: List<C2BCarVersion> = emptyList(),
    val attributes: List<C2BAttribute> = emptyList()
)
