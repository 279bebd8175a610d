/*
 * Connects the use case and the pick-buyer library to the screen. onInitPickABuyer loads picker
 * parameters for an ad and passes either them or the error to the view. As the picker's finish
 * callback, it sends a tracking event for each outcome, then moves the view to feedback input or
 * closes it.
 */
package com.alberio.features.trust.common.pickabuyer

import com.fenlelia.trust.feedback.input.config.PickBuyerFinishCallback
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.rating.RatingEvents
import io.reactivex.rxjava3.kotlin.subscribeBy

class PickABuyerRatingPresenter(
    private val pickABuyerUseCase: PickABuyerUseCase,
    private val trackingDispatcher: TrackingDispatcher
) : BasePresenter<PickABuyerUi>(), PickBuyerFinishCallback {

    fun onInitPickABuyer(adId: String) {
        // The subscription is tied to the view's lifetime through disposeOnDestroyView.
        disposeOnDestroyView(
            pickABuyerUseCase.init(adId)
                .applySchedulers()
                .subscribeBy(
                    onError = view::showError,
                    onSuccess = view::initPickABuyerFragment
                )
        )
    }

    override fun onUserPicked(userToken: String?) {
        trackingDispatcher.trackEvent(RatingEvents.OnUserPicked)
        // A null token is still tracked as a pick, but it opens nothing, so the picker stays on
        // screen.
        userToken?.let {
            view.initFeedBackInputFragment(it)
        }
    }

    override fun onEmptyListCancelled() {
        // Both cancel callbacks send this same event and then close the screen.
        trackingDispatcher.trackEvent(RatingEvents.OnUserNotInTheList)
        view.onEmptyList()
    }

    override fun onUserIsNotInListCancelled() {
        trackingDispatcher.trackEvent(RatingEvents.OnUserNotInTheList)
        view.onEmptyList()
    }
}
