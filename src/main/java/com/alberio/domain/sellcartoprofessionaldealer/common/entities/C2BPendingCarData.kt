/*
 * Pairs appraisal data with car data, both landing-page response types, so they travel together as
 * one pending car.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common.entities

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAppraisalData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarData

data class C2BPendingCarData(
    val appraisalData: C2BAppraisalData,
    val carData: C2BCarData
)
