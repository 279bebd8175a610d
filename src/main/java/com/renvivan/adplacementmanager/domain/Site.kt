package com.renvivan.adplacementmanager.domain

/**
 * A site that shows ads: its code names it to the ad servers, its country prefixes its keywords.
 */
enum class Site(private val code: String, private val country: Country) {
    ALBERIO("alberio", Country.SPAIN);

    fun code(): String = code

    fun country(): Country = country
}
