/*
 * Screen state whose address list and error both default to null, so a fresh instance holds
 * neither.
 */
package com.alberio.myadresses

import com.alberio.address.Address

data class MyAddressesUiState(
    val addresses: List<Address>? = null,
    val error: Throwable? = null
)
