/*
 * Loads the current session user's price-drop ad list from the retargeting repository.
 */
package com.alberio.retargeting

import com.alberio.ad.dto.AdItemList
import com.alberio.core.session.SessionRepository
import com.alberio.retargeting.repository.RetargetingRepository

class GetPriceDropAdsUseCase(
    private val retargetingRepository: RetargetingRepository,
    private val sessionRepository: SessionRepository
) {
    suspend operator fun invoke(): List<AdItemList> {
        // A missing user ID short-circuits to an empty list without a repository call, and a null
        // repository result is also returned as empty.
        val userId = sessionRepository.getUserId() ?: return emptyList()
        return retargetingRepository.getPriceDropAdList(userId) ?: emptyList()
    }
}
