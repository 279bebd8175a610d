/*
 * Wraps a list of AddressDto values in one internal response object.
 */
package com.alberio.address

internal data class GetUserAddressesResponse(
    val addresses: List<AddressDto>,
)
