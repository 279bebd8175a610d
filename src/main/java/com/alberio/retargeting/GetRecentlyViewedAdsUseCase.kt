/*
 * Loads the current session user's recently viewed ad list from the retargeting repository.
 */
package com.alberio.retargeting

import com.alberio.ad.dto.AdItemList
import com.alberio.core.session.SessionRepository
import com.alberio.retargeting.repository.RetargetingRepository

class GetRecentlyViewedAdsUseCase(
    private val retargetingRepository: RetargetingRepository,
    private val sessionRepository: SessionRepository
) {
    suspend operator fun invoke(): List<AdItemList> {
        // When no user ID is stored, the repository is skipped and an empty list is returned, and
        // a null repository answer is also replaced by an empty list.
        val userId = sessionRepository.getUserId() ?: return emptyList()
        return retargetingRepository.getRecentlyViewedAdList(userId) ?: emptyList()
    }
}
