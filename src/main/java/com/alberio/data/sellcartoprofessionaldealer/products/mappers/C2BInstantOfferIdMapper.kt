/*
 * Extracts the instant offer id from the appraisal submission response for use in later calls.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.mappers

import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.SubmitAppraisalResponse

internal fun SubmitAppraisalResponse.toDomain(): String {
    return this.appraisal.instantOfferId
}
