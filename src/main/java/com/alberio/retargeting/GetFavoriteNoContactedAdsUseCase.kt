/*
 * Loads the current session user's favorites-no-contacted ad list from the retargeting repository.
 */
package com.alberio.retargeting

import com.alberio.ad.dto.AdItemList
import com.alberio.core.session.SessionRepository
import com.alberio.retargeting.repository.RetargetingRepository

class GetFavoriteNoContactedAdsUseCase(
    private val retargetingRepository: RetargetingRepository,
    private val sessionRepository: SessionRepository
) {
    suspend operator fun invoke(): List<AdItemList> {
        // Without a session user ID the repository is never called, and a null repository result
        // also becomes an empty list, so callers never get null.
        val userId = sessionRepository.getUserId() ?: return emptyList()
        return retargetingRepository.getFavoritesNoContactedAdList(userId) ?: emptyList()
    }
}
