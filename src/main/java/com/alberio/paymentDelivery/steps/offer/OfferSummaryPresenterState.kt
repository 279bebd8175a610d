/*
 * Immutable state for the offer summary screen in which every update returns a copy, so callers
 * must use the result. The address updates keep selectedAddressId pointing at an entry of
 * addressList, or null.
 */
package com.alberio.paymentDelivery.steps.offer

import androidx.annotation.CheckResult

import com.alberio.address.Address
import com.alberio.paymentDelivery.OrderInfoResponse
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import com.alberio.profile.data.PublicProfile

internal data class OfferSummaryPresenterState(
    val profile: PublicProfile?,
    val summaryAdInfo: SummaryAdInfo?,
    val orderInfoResponse: OrderInfoResponse?,
    val addressList: List<Address>,
    val selectedAddressId: String?,
    val bankData: BankData?
) {

    companion object {

        /**
         * Starting state before any data is loaded, with nothing selected and no addresses.
         */
        val Initial = OfferSummaryPresenterState(
            profile = null,
            summaryAdInfo = null,
            orderInfoResponse = null,
            addressList = emptyList(),
            selectedAddressId = null,
            bankData = null
        )
    }

    val selectedAddress: Address?
        get() = addressList.find { it.id == selectedAddressId }

    @CheckResult
    fun updateAddressList(addressList: List<Address>): OfferSummaryPresenterState {
        var newSelectedAddressId = selectedAddressId

        // Keeps the current selection only if it is still present; e.g. selection "b" with the new
        // list [a, c] is dropped here and then falls back to "a".
        if (newSelectedAddressId != null && addressList.none { it.id == newSelectedAddressId }) {
            newSelectedAddressId = null
        }

        if (newSelectedAddressId == null) {
            // An empty list leaves no selection.
            newSelectedAddressId = addressList.firstOrNull()?.id
        }

        return copy(
            addressList = addressList,
            selectedAddressId = newSelectedAddressId
        )
    }

    @CheckResult
    fun updateSelectedAddress(addressId: String?): OfferSummaryPresenterState =
        copy(
            selectedAddressId = addressId?.takeIf {
                // An id not in the current list clears the selection rather than keeping the old
                // one, so the list must be loaded first.
                addressList.any { it.id == addressId }
            }
        )

    @CheckResult
    fun updateBankData(name: String, iban: String): OfferSummaryPresenterState =
        copy(
            bankData = BankData(
                accountNumber = iban,
                accountName = name
            )
        )
}
