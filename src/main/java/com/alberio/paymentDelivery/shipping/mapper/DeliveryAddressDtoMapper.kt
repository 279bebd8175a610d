/*
 * Copies an Address field by field into two request shapes: the first carries one fullName, the
 * second separate name and lastName.
 */
package com.alberio.paymentDelivery.shipping.mapper

import com.alberio.address.Address
import com.alberio.paymentDelivery.shipping.DeliveryAddressDto
import com.alberio.paymentDelivery.shipping.DeliveryAddressDtoV2

internal fun Address.toDto() = DeliveryAddressDto(
    fullName = fullName,
    line1 = street,
    line2 = door,
    zipCode = cp,
    city = city,
    phoneNumber = phone
)

internal fun Address.toDtoV2() = DeliveryAddressDtoV2(
    name = name,
    lastName = lastName,
    line1 = street,
    line2 = door,
    zipCode = cp,
    city = city,
    phoneNumber = phone
)
