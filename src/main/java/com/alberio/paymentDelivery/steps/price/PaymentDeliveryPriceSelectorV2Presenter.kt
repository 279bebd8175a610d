/*
 * Loads the ad when the view attaches to pre-fill its price, checks prices the user confirms, and
 * tracks the screen view with the buyer flag and offer tracking id. The load runs through
 * applySchedulers and showAndHideLoading and is disposed with the view. A failure goes to
 * view.showError.
 */
package com.alberio.paymentDelivery.steps.price

import com.alberio.ad.repo.AdRepository
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.showAndHideLoading
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.PaymentAndDeliveryScreen
import io.reactivex.rxjava3.kotlin.subscribeBy

class PaymentDeliveryPriceSelectorV2Presenter(
    private val adId: String,
    private val offerTrackingId: String,
    private val isBuyer: Boolean,
    private val adRepository: AdRepository,
    private val trackingDispatcher: TrackingDispatcher
) : BasePresenter<PaymentDeliveryPriceSelectorV2Ui>() {

    override fun onAttach() {
        super.onAttach()
        adRepository.getAd(adId)
            .applySchedulers()
            .showAndHideLoading(view)
            .logErrorsInTimber()
            .subscribeBy(
                onError = { view.showError(it) },
                onSuccess = { view.setDefaultPrice(it.priceValue) }
            )
            .disposeOnDestroyView()
    }

    fun onConfirmPrice(price: Float?) {
        // Accepts non-null prices from 2 inclusive up to 1,000,000 exclusive. For example, 2 and
        // 999999.5 pass, while 1.99, 1000000 and null show the error.
        if (price != null && price >= 2 && price < 1_000_000) view.setPriceSelected(price)
        else view.showPriceError()
    }

    override fun onScreenView() {
        trackingDispatcher.trackScreen(PaymentAndDeliveryScreen.PriceForm(isBuyer, offerTrackingId))
    }
}
