/*
 * Holds the make-appointment screen data: contact info must be given, while content defaults to an
 * empty physical appointment, the button to its default state, and the throwable to null.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BContactInfo
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.C2BButtonState

data class C2BMakeAppointmentData(
  val content: C2BMakeAppointmentContentData = C2BMakeAppointmentContentData.Physical(),
  val contactInfo: C2BContactInfo,
  val buttonState: C2BButtonState = C2BButtonState(),
  val throwable: Throwable? = null
)
