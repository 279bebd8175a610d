/*
 * Builds a SummaryViewModel from SummaryPresenterState. It returns Loading until ad info, the
 * order preview and the profile are all present, and otherwise builds Loaded from them. Price
 * composition goes to the injected OfferSummaryViewModelMapper, and address, bank and shipping
 * methods go through static mappers. The remaining flags, errors, discount and pickup point are
 * copied across unchanged.
 */
package com.alberio.paymentDelivery.steps.summary

import com.alberio.paymentDelivery.steps.common.BankDataViewModelMapper
import com.alberio.paymentDelivery.steps.common.OfferSummaryViewModelMapper
import com.alberio.paymentDelivery.steps.common.SummaryAddressViewModelMapper
import com.alberio.paymentDelivery.steps.common.SummaryShippingMethodViewModel
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.ShippingMethodsViewModelMapper

internal class SummaryViewModelMapper(
    private val offerSummaryViewModelMapper: OfferSummaryViewModelMapper
) {

    fun map(state: SummaryPresenterState): SummaryViewModel {
        val orderPreviewResponse = state.orderPreviewResponse
        val summaryAdInfo = state.summaryAdInfo
        // A null selected address stays null instead of being mapped.
        val address = state.selectedAddress?.let(SummaryAddressViewModelMapper::map)

        // A single missing input among the three is enough to return Loading. That state still
        // keeps isBuyer and the error, so an error can be shown before the data loads.
        return if (summaryAdInfo == null || orderPreviewResponse == null || state.profile == null) {
            SummaryViewModel.Loading(
                isBuyer = state.isBuyer,
                error = state.error
            )
        } else {
            SummaryViewModel.Loaded(
                summary = offerSummaryViewModelMapper.map(
                    summaryAdInfo,
                    orderPreviewResponse.price,
                    getShippingCost(state),
                    getOriginalShippingCost(state),
                    orderPreviewResponse.serviceFees,
                    state.isBuyer,
                    state.profile,
                    state.discount
                ),
                sponsorImageUrl = orderPreviewResponse.sponsor?.promotionalImageUrl.takeIf {
                    // The sponsor image is shown only to buyers. For a seller, or when the preview
                    // has no sponsor, sponsorImageUrl is null.
                    orderPreviewResponse.sponsor != null && state.isBuyer
                },
                address = address,
                bank = state.bank?.let { bankData -> BankDataViewModelMapper.map(bankData.iban, bankData.name) },
                shippingMethods = mapShippingMethods(state),
                pickupPoint = state.selectedPickupPoint,
                discount = state.discount,
                isBuyer = state.isBuyer,
                error = state.error,
                showingRequiredAddressDataError = state.addressRequiredError,
                showingRequiredBankDataError = state.bankDataRequiredError,
                showingRequiredCarrierError = state.requiredCarrierError,
                requiredPickupPointError = state.requiredPickupPointError,
                couponException = state.couponError,
                creatingOffer = state.creatingOffer,
                applyingCoupon = state.applyingCoupon
            )
        }
    }

    /**
     * The active shipment is matched by the selected method's id shipmentName. This is null when
     * no method is selected, and the profile's name is passed as carrierName.
     */
    private fun mapShippingMethods(state: SummaryPresenterState): SummaryShippingMethodViewModel {
        return ShippingMethodsViewModelMapper.mapFromShipmentMethod(
            shippingMethods = state.shippingMethods,
            activeShipmentName = state.selectedShipmentMethod?.id?.shipmentName,
            carrierName = state.profile?.name
        )
    }

    /**
     * Both shipping costs are null when no shipment method is selected. The summary mapper
     * receives them as the current price and the price before any reduction.
     */
    private fun getShippingCost(state: SummaryPresenterState) = state.selectedShipmentMethod?.price
    private fun getOriginalShippingCost(state: SummaryPresenterState) = state.selectedShipmentMethod?.originalPrice
}
