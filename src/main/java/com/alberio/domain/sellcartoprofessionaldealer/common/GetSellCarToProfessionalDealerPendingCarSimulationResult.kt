/*
 * Outcome of a pending car simulation lookup. Error keeps its throwable private, so outside code
 * can only match on Error and cannot read the cause.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BPendingCarData

sealed class GetSellCarToProfessionalDealerPendingCarSimulationResult {
    data class Success(val data: C2BPendingCarData) : GetSellCarToProfessionalDealerPendingCarSimulationResult()
    data class Error(private val throwable: Throwable) : GetSellCarToProfessionalDealerPendingCarSimulationResult()
}
