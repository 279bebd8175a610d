/*
 * Combines a target route with the appointment data, so a single event tells navigation both where
 * to go and what to carry.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment

import com.alberio.features.sellcartoprofessionaldealer.ui.SellCarToProfessionalDealerRoute

internal data class SellCarToProfessionalDealerMakeAppointmentNavEvent(
    val destinationRoute: SellCarToProfessionalDealerRoute,
    val navData: SellCarToProfessionalDealerMakeAppointmentNavData
)
