/*
 * Formats an address into the full name plus a three-line text: street and door, cp and city, then
 * phone.
 */
package com.alberio.paymentDelivery.steps.common

import com.alberio.address.Address

object SummaryAddressViewModelMapper {

    fun map(address: Address) =
        SummaryAddressViewModel(
            name = address.fullName,
            address = """
        ${address.street}, ${address.door}
        ${address.cp} ${address.city}
        ${address.phone}
      """.trimIndent()
        )
}
