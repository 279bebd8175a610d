/*
 * Picks the user's predefined address from the first address list emitted, falling back to the
 * first entry.
 */
package com.alberio.address

import io.reactivex.rxjava3.core.Single

class GetPredefinedAddressUseCase(private val addressRepository: AddressRepository) {

    operator fun invoke(): Single<PredefinedAddress> {
        // An empty stream fails the Single, while an empty list gives PredefinedAddress(null).
        return addressRepository.getUserAddress()
            .firstOrError()
            .map { addresses ->
                PredefinedAddress(
                    addresses.firstOrNull { it.isPredefined } ?: addresses.firstOrNull()
                )
            }
    }
}
