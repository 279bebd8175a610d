/*
 * Callbacks the addresses screen raises for deleting, adding and editing; delete and edit receive
 * an address id.
 */
package com.alberio.myadresses

interface MyAddressesInteractions {
    fun onDeleteClicked(id: String)
    fun onAddMyAddressesClicked()
    fun onEditAddress(id: String)
}
