/*
 * Drives the auction detail screen: on attach it loads the auction for adId, keeps the response
 * and pushes a mapped model to the view. A bid comes either from a fast-bid button or from typed
 * text that is checked against the stored response. Either path opens a confirmation dialog, and
 * the dialog's callback posts the bid. A successful post replaces response with the refreshed
 * auction and updates the view again. adId must be set before attach, and the bid handlers assume
 * response has loaded, since both are lateinit.
 */
package com.alberio.features.auctiondetail

import com.alberio.auctions.AuctionsRepository
import com.alberio.auctions.responses.GetAuctionResponse
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.showAndHideLoading
import com.alberio.features.auctiondetail.data.AuctionDetailViewModelMapper
import com.alberio.features.auctiondetail.data.BidValidationResult
import com.alberio.features.auctiondetail.data.BidValidator
import com.alberio.features.auctiondetail.tracking.AuctionDetailPresenterTrackingHelper
import com.alberio.features.auctiondetail.ui.AuctionDetailUi
import com.alberio.navigation.Navigator
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

internal class AuctionDetailPresenter(
    private val auctionsRepository: AuctionsRepository,
    private val auctionDetailViewModelMapper: AuctionDetailViewModelMapper,
    private val postBidUseCase: PostBidUseCase,
    private val bidValidator: BidValidator,
    private val navigator: Navigator,
    private val trackingHelper: AuctionDetailPresenterTrackingHelper
) : BasePresenter<AuctionDetailUi>() {

    /**
     * Must be assigned before onAttach, because the first load reads it immediately.
     */
    internal lateinit var adId: String
    /**
     * Assigned only by a successful load or post, so a bid click before the first load succeeds
     * fails when reading it.
     */
    lateinit var response: GetAuctionResponse
    /**
     * Holds the latest text from the bid field and stays null until the first edit, in which case
     * the validator receives null.
     */
    private var bidAmount: String? = null

    override fun onScreenView() {
        trackingHelper.onScreenView()
    }

    override fun onAttach() {
        getAuctionInfo()
    }

    override fun onReattach() {}

    /**
     * isRetrying only reaches tracking; a retry loads the same way as the first attempt.
     */
    private fun getAuctionInfo(isRetrying: Boolean = false) {
        val network = auctionsRepository.getAuctionForAd(adId)
            .applySchedulers()
            .showAndHideLoading(view)
            .doOnError { Timber.e(it) }
            .doOnSuccess { trackingHelper.onAuctionInfoLoaded(it, isRetrying) }
        // Registered with disposeOnDestroy so the subscription's lifetime is tied to the
        // presenter.
        disposeOnDestroy(
            network.subscribeBy(
                onError = { view.showGetBidError(it) },
                onSuccess = {
                    response = it
                    view.update(auctionDetailViewModelMapper.map(adId, it))
                }
            )
        )
    }

    fun onFastBidClicked(fastBidAmount: String) {
        trackingHelper.onManualBid(fastBidAmount, response)

        showBidValidationDialog(fastBidAmount)
    }

    private fun showBidValidationDialog(bidAmount: String) {
        // Nothing is posted unless the dialog invokes the callback, which captures this amount
        // rather than any later edit.
        view.showBidValidationDialog(bidAmount) { postBid(bidAmount) }
    }

    fun onCreditHistoryButtonClick() {
        navigator.navigateToMyCredits(view)
    }

    fun onEmptyViewRetryClick() {
        view.hideEmptyView()
        getAuctionInfo(isRetrying = true)
    }

    fun onRechargeCreditsButtonClick() {
        navigator.navigateToBuyCredits(view)
    }

    fun onInfoClick() {
        trackingHelper.onInfoClick()
        navigator.navigateToAuctionInfoPage(view)
    }

    fun onBidAmountEdit(amount: String) {
        bidAmount = amount
    }

    fun onManualBidClick() {
        // The dialog and tracking use the amount carried by the Success result, not the raw
        // bidAmount field.
        when (val validationResult = bidValidator.validate(response, bidAmount)) {
            is BidValidationResult.Success -> {
                showBidValidationDialog(validationResult.bidAmount)
                trackingHelper.onManualBid(validationResult.bidAmount, response)
            }

            is BidValidationResult.Failure -> view.showBidValidationError(validationResult.errorMessage)
        }
    }

    private fun postBid(bidAmount: String) {
        val network = postBidUseCase
            .invoke(response.auctionId, adId, bidAmount)
            .applySchedulers()
            .showAndHideLoading(view)

        // On success the confirmation is shown first, then the view is rebuilt from the auction
        // the use case refetched.
        disposeOnDestroy(
            network.subscribeBy(
                onError = { view.showPostBidError(it) },
                onSuccess = {
                    view.showPostBidSuccess()
                    response = it
                    view.update(auctionDetailViewModelMapper.map(adId, it))
                }
            )
        )
    }
}
