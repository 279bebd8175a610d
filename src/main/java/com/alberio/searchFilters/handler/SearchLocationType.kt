/*
 * Maps location-type strings stored in a search location to enum constants, falling back to
 * UNKNOWN for any unmatched string.
 */
package com.alberio.searchFilters.handler

enum class SearchLocationType(val value: String) {
  COUNTRY("country"),
  REGION("region"),
  PROVINCE("province"),
  LOCALITY("locality"),
  GEO("geo"),
  UNKNOWN("");

  companion object {
    private val map = values().associateBy(SearchLocationType::value)

    fun fromValue(value: String) = map[value] ?: UNKNOWN
  }
}
