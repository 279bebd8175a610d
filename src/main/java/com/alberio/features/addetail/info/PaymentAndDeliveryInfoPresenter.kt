/*
 * Loads the ad's detail when the view attaches, keeps it, and has the view show a summary plus,
 * for sellers who are not professional, the private-user conditions. A buy click creates a fresh
 * offer tracking id, sends a tracking event if the detail has loaded, and always navigates to
 * payment and delivery with the current user id. After a login, navigation resumes with the
 * tracking id from the login result instead of a new one.
 */
package com.alberio.features.addetail.info

import com.alberio.ad.dto.AdDetail
import com.alberio.addetail.GetAdDetailUseCase
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.shipping.NavigateToPaymentAndDeliveryUseCase
import com.alberio.domain.common.shipping.OfferTrackingIdGenerator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent

class PaymentAndDeliveryInfoPresenter(
    private val adId: String,
    private val getAdDetailUseCase: GetAdDetailUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val navigateToPaymentAndDeliveryUseCase: NavigateToPaymentAndDeliveryUseCase,
    private val sessionRepository: SessionRepository,
    private val offerTrackingIdGenerator: OfferTrackingIdGenerator
) : BasePresenter<PaymentAndDeliveryInfoUI>() {

    /**
     * Stays null until the load succeeds, and also stays null if the load fails.
     */
    private var adDetail: AdDetail? = null

    override fun onAttach() {
        super.onAttach()

        // The subscription is registered with disposeOnDestroy, which ties its lifetime to this
        // presenter.
        disposeOnDestroy(
            getAdDetailUseCase.execute(adId)
                .applySchedulers()
                .doOnSuccess { adDetail = it }
                .subscribeByLoggingErrors {
                    if (!it.isProfessionalSeller) {
                        view.showPrivateUserConditions()
                    }
                    showAdInfo(it)
                }
        )
    }

    private fun navigateToPaymentAndDelivery(offerTrackingId: String) {
        navigateToPaymentAndDeliveryUseCase.invoke(
            view,
            adId,
            sessionRepository.getUserId(),
            offerTrackingId,
            true,
            false
        )
    }

    fun onBuyClicked() {
        val offerTrackingId = offerTrackingIdGenerator.generateID()

        // A click before the detail has loaded skips the tracking event, but the navigation below
        // still runs.
        adDetail?.let { adDetail ->
            val adTrackingData = adDetail.toAdTrackingData()
            val event = PaymentAndDeliveryTrackingEvent.InfoButtonClicked(adTrackingData, offerTrackingId)
            trackingDispatcher.trackEvent(event)
        }

        navigateToPaymentAndDelivery(offerTrackingId)
    }

    private fun showAdInfo(adDetail: AdDetail) {
        view.showAdInfo(
            AdViewModel(
                title = adDetail.title,
                price = adDetail.price,
                image = adDetail.photos.firstOrNull()
            )
        )
    }

    fun onLoggedInToBuy(offerTrackingId: String) {
        navigateToPaymentAndDelivery(offerTrackingId)
    }
}
