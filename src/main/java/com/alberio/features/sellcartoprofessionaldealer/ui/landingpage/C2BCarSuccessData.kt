/*
 * Gathers the landing page state once ad info is available. Only adInfo is required, and every
 * other part starts empty, idle or at its default.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAdInfo
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BContactInfo

/**
 * Throwable defaults to null and appraisalPrice to Idle. As a data class, single fields can be
 * replaced with copy.
 */
data class C2BCarSuccessData(
    val adInfo: C2BAdInfo,
    val contactInfo: C2BContactInfo = C2BContactInfo(),
    val versionAndPlateInfo: C2BCarVersionAndPlateInfo = C2BCarVersionAndPlateInfo(),
    val attributes: List<C2BAttribute> = emptyList(),
    val appraisalPrice: C2BAppraisalPrice = C2BAppraisalPrice.Idle,
    val buttonState: C2BButtonState = C2BButtonState(),
    val throwable: Throwable? = null
)
