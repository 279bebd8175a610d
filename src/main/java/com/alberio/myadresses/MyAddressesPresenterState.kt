/*
 * Immutable snapshot of the addresses screen. Each @CheckResult method returns a modified copy, so
 * callers must keep the returned value or the change is lost.
 */
package com.alberio.myadresses

import androidx.annotation.CheckResult

import com.alberio.address.Address

internal data class MyAddressesPresenterState(
    val addressList: List<Address>,
    val selectedAddress: String?,
    val deletingAddressList: List<String>
) {

    companion object {
        fun initial(selectedAddress: String?) = MyAddressesPresenterState(
            addressList = emptyList(),
            selectedAddress = selectedAddress,
            deletingAddressList = emptyList()
        )
    }

    @CheckResult
    fun updateAddressList(addressList: List<Address>) = copy(
        addressList = addressList
    )

    @CheckResult
    fun updateSelectedAddress(selectedAddress: String) = copy(
        selectedAddress = selectedAddress
    )

    @CheckResult
    fun addDeletingAddress(id: String) = copy(
        deletingAddressList = deletingAddressList + id
    )

    @CheckResult
    fun deleteAddress(id: String) = copy(
        addressList = addressList.filterNot { it.id == id }
    ).removeDeletingAddress(id)

    @CheckResult
    fun removeDeletingAddress(id: String) = copy(
        deletingAddressList = deletingAddressList - id
    )
}
