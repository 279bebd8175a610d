/*
 * Returns the repository's shared flow of address updates unchanged; the operator invoke lets
 * callers call an instance directly.
 */
package com.alberio.myadresses

import com.alberio.address.AddressRepository
import com.alberio.address.AddressesUpdate

import kotlinx.coroutines.flow.SharedFlow

class GetAddressesUpdates(
    private val addressRepository: AddressRepository
) {
    operator fun invoke(): SharedFlow<AddressesUpdate> {
        return addressRepository.getUpdatesFlow()
    }
}
