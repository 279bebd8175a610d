package com.alberio.countries

import androidx.test.core.app.ApplicationProvider
import com.alberio.core.gson.DefaultGson
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryRepositoryTest {

    private val repository = CountryRepository(
        CountryDataSource(ApplicationProvider.getApplicationContext(), DefaultGson(Gson()))
    )

    @Test
    fun residenceKeepsOnlyAllowedCountriesWhileNationalitiesKeepThemAll() {
        val nationalities = repository.getNationalities()
        val residences = repository.getCountriesOfResidence()

        assertEquals(Country("ES", "Spain"), nationalities.first())
        assertTrue(nationalities.any { it.code == "GB" })
        assertTrue(residences.none { it.code == "GB" })
        assertEquals(nationalities.filter { it.code != "GB" }, residences)
    }
}
