/*
 * Holds the car summary shown on the confirmation screen; the image URL may be null.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.appointmentconfirmation

data class C2BAppointmentConfirmationCarInfo(val imageUrl: String?, val title: String, val appraisalPrice: String)
