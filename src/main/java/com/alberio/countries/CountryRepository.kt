/*
 * Maps raw country records to Country values: every entry counts as a nationality, but only
 * flagged ones count as residence countries, and each call re-parses the source.
 */
package com.alberio.countries

class CountryRepository(
    private val countryDataSource: CountryDataSource,
) {

    fun getCountriesOfResidence(): List<Country> {
        return countryDataSource.getCountries()
            .filter { it.allowedAsCountryOfResidence }
            .map { Country(it.code, it.name) }
    }

    fun getNationalities(): List<Country> {
        return countryDataSource.getCountries()
            .map { Country(it.code, it.name) }
    }
}
