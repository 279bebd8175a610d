/*
 * Builds the parameters for the pick-a-buyer flow from the current session and one ad's details.
 * init checks the session first. For a logged-in user it converts the user id with toUserSdrn and
 * then loads the ad detail, mapping it into PickBuyerParams. A logged-out session fails at once
 * with UserNotLoggedException and never queries the ad repository.
 */
package com.alberio.features.trust.common.pickabuyer

import com.fenlelia.trust.feedback.input.model.PickBuyerParams
import com.alberio.ad.repo.AdRepository
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.tracking.toAdSdrn
import com.alberio.core.tracking.toUserSdrn
import io.reactivex.rxjava3.core.Single

class PickABuyerUseCase(
    private val adRepository: AdRepository,
    private val sessionRepository: SessionRepository
) {

    /**
     * The session status is read when init is called, not when the returned Single is subscribed.
     */
    fun init(adId: String): Single<PickBuyerParams> = when (val sessionStatus = sessionRepository.getSessionStatus()) {
        is SessionStatus.Logged -> getPickBuyerParams(adId, sessionStatus.userId.toUserSdrn())
        SessionStatus.NotLogged -> Single.error(UserNotLoggedException)
    }

    private fun getPickBuyerParams(adId: String, userSdrn: String): Single<PickBuyerParams> =
        adRepository.getAdDetail(adId).map {
            PickBuyerParams(
                userSdrn,
                adId.toAdSdrn(),
                it.title,
                it.photos.firstOrNull().orEmpty(),
                "alberio-pick-a-buyer"
            )
        }
}
