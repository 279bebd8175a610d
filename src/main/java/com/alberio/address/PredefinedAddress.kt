/*
 * Holds an optional Address; GetLastAddressUseCase sets null when the list is empty.
 */
package com.alberio.address

data class PredefinedAddress(
    val address: Address?,
)
