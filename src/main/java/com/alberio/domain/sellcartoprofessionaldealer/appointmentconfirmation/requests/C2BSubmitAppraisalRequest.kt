/*
 * Holds the license plate plus an optional version id and name for an appraisal.
 */
package com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.requests

data class C2BSubmitAppraisalRequest(
    val versionId: String?,
    val versionName: String?,
    val licensePlate: String
)
