/*
 * Implements each address-list interaction as a no-op returning Unit.
 */
package com.alberio.myadresses

object NoOpMyAddressesInteractions : MyAddressesInteractions {

  override fun onAddMyAddressesClicked() = Unit
  override fun onDeleteClicked(id: String) = Unit
  override fun onEditAddress(id: String) = Unit
}
