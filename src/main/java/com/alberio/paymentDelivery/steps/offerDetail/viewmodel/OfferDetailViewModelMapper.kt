/*
 * Turns an OfferDetailPresenterState into the offer detail screen's view model. While the state
 * has no offer detail it returns Loading with the current error; otherwise it builds Loaded from a
 * price summary, the user's own shipment method and an action. The action comes from the buyer or
 * the seller action mapper, chosen by whether the user is the offer's buyer. Shipping costs come
 * from the offer's own cost figures when present, and otherwise from the shipment method picked in
 * the presenter state.
 */
package com.alberio.paymentDelivery.steps.offerDetail.viewmodel

import com.alberio.paymentDelivery.steps.common.OfferSummaryViewModelMapper
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailPresenterState

class OfferDetailViewModelMapper(
    private val offerSummaryViewModelMapper: OfferSummaryViewModelMapper,
    private val offerSellerActionMapper: OfferSellerActionMapper,
    private val offerBuyerActionMapper: OfferBuyerActionMapper
) {

    private fun mapAction(presenterState: OfferDetailPresenterState): OfferAction {
        // The !! relies on map returning Loading before calling this whenever offerDetail is null.
        val model = presenterState.offerDetail!!
        return if (model.offer.isBuyer) {
            offerBuyerActionMapper.map(presenterState)
        } else {
            offerSellerActionMapper.map(presenterState)
        }
    }

    fun map(presenterState: OfferDetailPresenterState): OfferDetailViewModel {
        val offerDetail = presenterState.offerDetail
            ?: return OfferDetailViewModel.Loading(
                error = presenterState.error
            )

        // Called only after the null check above, so the !! inside mapAction cannot throw for a
        // missing offerDetail.
        val action = mapAction(presenterState)
        // Offer costs take priority: with shippingCost null and the selected method priced 3, the
        // summary shows 3; with no selected method either, it gets null.
        val shippingCost = offerDetail.offer.costs.shippingCost
            ?: presenterState.getSelectedShipmentMethod()?.price
        val shippingOriginalCost = offerDetail.offer.costs.originalShippingCost
            ?: presenterState.getSelectedShipmentMethod()?.originalPrice

        val summaryViewModel = offerSummaryViewModelMapper.map(
            ad = offerDetail.ad,
            price = offerDetail.offer.price,
            shippingCost = shippingCost,
            shippingOriginalCost = shippingOriginalCost,
            shippingServiceCost = offerDetail.offer.costs.serviceFees,
            isOfferBuyer = offerDetail.offer.isBuyer,
            profile = offerDetail.profile,
            discountPercentage = presenterState.discount
        )

        val data = OfferDataViewModel(
            selectedShippingMethod = when (val shippingMethod = offerDetail.offer.myShipmentMethod()) {
                null -> null
                else -> ShippingMethodsViewModelMapper.toSummaryShippingMethodItemViewModel(
                    shipmentMethod = shippingMethod
                )
            }
        )

        return OfferDetailViewModel.Loaded(
            summary = summaryViewModel,
            offerData = data,
            action = action,
            error = presenterState.error
        )
    }
}
