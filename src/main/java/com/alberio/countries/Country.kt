package com.alberio.countries

/**
 * A country as the forms list it: its code and its shown name.
 */
data class Country(
    val code: String,
    val name: String,
)
