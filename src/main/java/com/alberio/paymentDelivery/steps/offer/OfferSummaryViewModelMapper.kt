/*
 * Builds an OfferSummaryViewModel from OfferSummaryPresenterState by turning each part of the
 * state into a display model. Any part whose source data is missing comes out as null.
 */
package com.alberio.paymentDelivery.steps.offer

import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.paymentDelivery.steps.common.SummaryAdViewModelMapper
import com.alberio.paymentDelivery.steps.common.SummaryAddressViewModelMapper

object OfferSummaryViewModelMapper {

    fun map(state: OfferSummaryPresenterState): OfferSummaryViewModel {
        val orderInfoResponse = state.orderInfoResponse
        // The ad summary is dropped while there is no order info, so the `!!` on orderInfoResponse
        // below cannot fail.
        val summaryAd = if (orderInfoResponse == null) null else state.summaryAdInfo
        val sellerViewModel = state.profile?.let {
            OfferSummarySellerViewModel(
                it.profile.image?.thumbnail,
                it.profile.name,
                it.isOnline,
                it.profile.isEmailVerified
            )
        }
        val summaryAdInfo = summaryAd?.let { SummaryAdViewModelMapper.map(it, orderInfoResponse!!.price) }
        // This is null when the list is empty or no address has the selected id.
        val address = state.addressList
            .firstOrNull { address -> address.id == state.selectedAddressId }
            ?.let { SummaryAddressViewModelMapper.map(it) }
        val bankData: BankDataViewModel? = state.bankData?.let {
            // The IBAN is masked to its first and last four characters, so one starting "ABCD" and
            // ending "WXYZ" shows as "ABCD •••• •••• •••• •••• WXYZ".
            val iban = it.iban.substring(0, 4) + " •••• •••• •••• •••• " + it.iban.takeLast(4)
            BankDataViewModel(it.name, iban)
        }
        // This stays null until the order info has loaded.
        val totalPrice = orderInfoResponse?.price?.toFormattedPrice()
        return OfferSummaryViewModel(
            sellerViewModel,
            summaryAdInfo,
            totalPrice,
            address,
            bankData
        )
    }
}
