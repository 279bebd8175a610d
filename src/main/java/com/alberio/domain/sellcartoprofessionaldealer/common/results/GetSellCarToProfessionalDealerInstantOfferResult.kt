/*
 * Models fetching an instant offer as two outcomes: Success wraps the offer, and Error keeps the
 * Throwable so callers can inspect the cause.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common.results

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BInstantOffer

sealed class GetSellCarToProfessionalDealerInstantOfferResult {
    data class Success(val instantOffer: C2BInstantOffer) : GetSellCarToProfessionalDealerInstantOfferResult()
    data class Error(val throwable: Throwable) : GetSellCarToProfessionalDealerInstantOfferResult()
}
