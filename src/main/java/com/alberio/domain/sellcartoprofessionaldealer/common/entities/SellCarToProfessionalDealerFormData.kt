/*
 * Collects the sell-to-dealer form's answers, including the chosen dealer and appointment. Every
 * field defaults to null or false, so an instance can start empty and be filled step by step with
 * copy().
 */
package com.alberio.domain.sellcartoprofessionaldealer.common.entities

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAdInfo
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BContactInfo

data class SellCarToProfessionalDealerFormData(
    val adInfo: C2BAdInfo? = null,
    val contactInfo: C2BContactInfo? = null,
    val instantOfferId: String? = null,
    val appraisalPrice: String? = null,
    val isAccurate: Boolean = false,
    val chosenDealer: C2BDealerData? = null,
    val chosenAppointment: C2BAppointment? = null,
    val appointmentId: String? = null,
    val isDeepLink: Boolean = false
)
