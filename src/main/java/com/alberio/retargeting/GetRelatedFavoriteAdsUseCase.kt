/*
 * Fetches ads related to the signed-in user's favorites, returning an empty list when the session
 * has no user id.
 */
package com.alberio.retargeting

import com.alberio.ad.dto.AdItemList
import com.alberio.core.session.SessionRepository
import com.alberio.retargeting.repository.RetargetingRepository

class GetRelatedFavoriteAdsUseCase(
    private val retargetingRepository: RetargetingRepository,
    private val sessionRepository: SessionRepository,
) {

    suspend operator fun invoke(): List<AdItemList> {
        // A missing user id returns before any repository call is made.
        val userId = sessionRepository.getUserId() ?: return listOf()
        return retargetingRepository.getRelatedFavoriteAdList(userId).orEmpty()
    }
}
