/*
 * Change events from AddressRepository; Removed carries only the deleted id.
 */
package com.alberio.address

sealed class AddressesUpdate {
    data class Removed(val id: String) : AddressesUpdate()
    data class Updated(val element: Address) : AddressesUpdate()
    data class Added(val element: Address) : AddressesUpdate()
}
