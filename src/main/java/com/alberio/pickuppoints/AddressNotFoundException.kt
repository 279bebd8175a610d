/*
 * Exception whose message is the search term followed by "not found".
 */
package com.alberio.pickuppoints

class AddressNotFoundException(searchTerm: String) : Exception("$searchTerm not found")
