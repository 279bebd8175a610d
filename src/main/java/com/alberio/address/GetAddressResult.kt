/*
 * Wraps a single nullable Address as a result value.
 */
package com.alberio.address

data class GetAddressResult(val address: Address?)
