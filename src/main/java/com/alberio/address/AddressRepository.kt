/*
 * Reads the address list through RxJava and makes create, update and delete as suspend calls. Each
 * write emits an AddressesUpdate on one shared flow only after its server call returns without
 * throwing. The flow has no replay, so collectors see only changes made after they subscribe.
 */
package com.alberio.address

import com.alberio.domain.common.type.UserId
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The user's addresses on the server (AddressService); each change made through it is told to the
 * collectors of getUpdatesFlow.
 */
class AddressRepository internal constructor(private val addressService: AddressService) {

    /**
     * With no collectors an emit is dropped; the 16-slot buffer lets emit return at once unless
     * slow collectors fill it.
     */
    private val updates = MutableSharedFlow<AddressesUpdate>(extraBufferCapacity = 16)

    fun getAddresses(userId: UserId): Single<List<Address>> =
        addressService.getAddressList(userId.value).map { response -> response.addresses.map { it.toAddress() } }

    /** Returns the id that the server gives the new address. */
    internal suspend fun createAddress(userId: UserId, address: AddressDto): String {
        val created = addressService.createAddress(userId.value, address)
        // A missing id throws before anything is emitted, so collectors never see an id-less add.
        val id = created.id ?: throw IllegalStateException("address created without id")
        updates.emit(AddressesUpdate.Added(created.toAddress()))
        return id
    }

    internal suspend fun updateAddress(userId: UserId, addressId: String, address: AddressDto) {
        addressService.updateAddress(userId.value, addressId, address)
        // The server returns nothing, so the event is built from the sent body plus the path id.
        updates.emit(AddressesUpdate.Updated(address.copy(id = addressId).toAddress()))
    }

    suspend fun deleteAddress(userId: UserId, addressId: String) {
        addressService.deleteAddress(userId.value, addressId)
        updates.emit(AddressesUpdate.Removed(addressId))
    }

    fun getUpdatesFlow(): SharedFlow<AddressesUpdate> = updates
}

/**
 * Only listed addresses can reach this with a null id; those get "NoId".
 */
private fun AddressDto.toAddress() =
    Address(
        id = this.id ?: "NoId",
        name = this.name,
        lastName = this.lastName,
        street = this.line1,
        door = this.line2,
        cp = this.zipCode,
        city = this.city,
        phone = this.phoneNumber
    )
