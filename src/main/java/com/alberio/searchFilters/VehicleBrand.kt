/*
 * Vehicle brand pairing a label with its value; compared by both fields.
 */
package com.alberio.searchFilters

data class VehicleBrand(val displayName: String, val value: String)
