/*
 * Bundles the data the appointment confirmation screen shows: dealer type flag, attributes, car
 * summary and button texts.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.appointmentconfirmation

import androidx.annotation.StringRes
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute

data class C2BAppointmentConfirmationInfo(
    val isAPhysicalDealer: Boolean,
    val attributes: List<C2BAttribute>,
    val carInfo: C2BAppointmentConfirmationCarInfo,
    @StringRes val buttonResId: Int,
    @StringRes val buttonContentDescriptionResId: Int
)
