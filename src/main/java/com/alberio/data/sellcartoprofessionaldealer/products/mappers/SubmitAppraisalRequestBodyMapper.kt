/*
 * Copies a domain appraisal submission field by field into its request body, with no conversion;
 * the body allows null version id and name but needs a license plate.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.mappers

import com.alberio.data.sellcartoprofessionaldealer.products.models.requests.SubmitAppraisalRequestBody
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.requests.C2BSubmitAppraisalRequest

fun C2BSubmitAppraisalRequest.toRequestBody(): SubmitAppraisalRequestBody =
    SubmitAppraisalRequestBody(
        versionId = versionId,
        versionName = versionName,
        licensePlate = licensePlate
    )
