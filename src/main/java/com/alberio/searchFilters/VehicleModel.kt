/*
 * Vehicle model pairing a label with its value; compared by both fields.
 */
package com.alberio.searchFilters

data class VehicleModel(val displayName: String, val value: String)
