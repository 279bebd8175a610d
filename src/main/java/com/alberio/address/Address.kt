/*
 * User address model built from AddressDto by AddressRepository.
 */
package com.alberio.address

data class Address(
    val id: String,
    val name: String,
    val lastName: String,
    val street: String,
    val door: String?,
    val cp: String,
    val city: String,
    val phone: String
) {
    /**
     * Joined with one space, e.g. "Jo" and "Li" give "Jo Li"; left out of equals and copy.
     */
    val fullName = "$name $lastName"
}
