/*
 * Tracking attribute that holds dealer details and an appointment date, all kept as plain strings.
 */
package com.alberio.tracking

data class CreateC2BReminderEvent(
    val dealerId: String,
    val dealerType: String,
    val dealerName: String,
    val dealerAddress: String,
    val appointmentDate: String
) : TrackingAttribute()
