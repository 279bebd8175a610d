/*
 * One parsed country entry, flagged for whether residence selection allows it.
 */
package com.alberio.countries

data class CountryDto(
    val code: String,
    val name: String,
    val allowedAsCountryOfResidence: Boolean,
)
