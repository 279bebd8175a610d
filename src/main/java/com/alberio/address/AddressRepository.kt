package com.alberio.address

/**
 * A missing id becomes the fixed "NoId", so several unsaved addresses can share that id.
 */
private fun AddressDto.toAddress() =
    Address(
        id = this.id ?: "NoId",
        name = this.name,
        lastName = this.lastName,
        street = this.line1,
        door = this.line2,
        cp = this.zipCode,
        city = this.city,
        phone = this.phoneNumber
    )
