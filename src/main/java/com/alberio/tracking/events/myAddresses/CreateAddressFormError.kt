/*
 * The error labels a create-address form can report, each carrying the string sent as its value.
 */
package com.alberio.tracking.events.myAddresses

sealed class CreateAddressFormError(val value: String) {
    object GenericError : CreateAddressFormError("Generic error")
    object EmptyName : CreateAddressFormError("empty name")
    object EmptyStreet : CreateAddressFormError("empty street")
    object EmptyCity : CreateAddressFormError("empty city")
    object EmptyZipCode : CreateAddressFormError("empty zip code")
    object ZipCodeFormat : CreateAddressFormError("zip code format")
    object EmptyPhone : CreateAddressFormError("empty phone")
    object PhoneFormat : CreateAddressFormError("phone format")
    /**
     * CustomError is a plain class, not an object, so it inherits identity equality. Two
     * CustomError("x") instances are unequal even though their values match.
     */
    class CustomError(value: String) : CreateAddressFormError(value)
}
