/*
 * Builds the PickBuyerParams for an ad by combining the logged-in user's id with the ad's fetched
 * detail. If there is no session, it fails instead. invoke checks the session first and only then
 * starts the ad-detail request.
 */
package com.alberio.features.trust.common.pickabuyer

import com.fenlelia.trust.feedback.input.domain.models.PickBuyerParams
import com.alberio.ad.repo.AdRepository
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.tracking.toAdSdrn
import com.alberio.core.tracking.toUserSdrn
import io.reactivex.rxjava3.core.Single

class GetBuyerParamsUseCase(
        private val adRepository: AdRepository,
        private val sessionRepository: SessionRepository
    ) {
        /**
         * Maps the ad detail into params. An ad without photos gets the orEmpty fallback rather
         * than null, and source is always the same fixed tag.
         */
        private fun getPickBuyerParams(adId: String, userSdrn: String): Single<PickBuyerParams> {
            return adRepository.getAdDetail(adId).map { ad ->
                PickBuyerParams(
                    sellerId = userSdrn,
                    itemId = adId.toAdSdrn(),
                    itemTitle = ad.title,
                    itemPictureUrl = ad.photos.firstOrNull().orEmpty(),
                    segmentId = "alberio-pick-a-buyer"
                )
            }
        }

        operator fun invoke(adId: String): Single<PickBuyerParams> =
            when (val sessionStatus = sessionRepository.getSessionStatus()) {
                is SessionStatus.Logged ->
                    getPickBuyerParams(adId, sessionStatus.userId.toUserSdrn())

                // The returned Single fails with UserNotLoggedException, and the ad repository is
                // never called.
                SessionStatus.NotLogged ->
                    Single.error(UserNotLoggedException)
            }
    }
