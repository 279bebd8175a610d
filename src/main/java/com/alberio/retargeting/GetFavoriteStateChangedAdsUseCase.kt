/*
 * Loads the current session user's favorites-state-changed ad list from the retargeting
 * repository.
 */
package com.alberio.retargeting

import com.alberio.ad.dto.AdItemList
import com.alberio.core.session.SessionRepository
import com.alberio.retargeting.repository.RetargetingRepository

class GetFavoriteStateChangedAdsUseCase(
    private val retargetingRepository: RetargetingRepository,
    private val sessionRepository: SessionRepository
) {
    suspend operator fun invoke(): List<AdItemList> {
        // With no user ID in the session this returns an empty list before querying, and a null
        // result from the repository is likewise mapped to empty.
        val userId = sessionRepository.getUserId() ?: return emptyList()
        return retargetingRepository.getFavoritesStateChangedAdList(userId) ?: emptyList()
    }
}
