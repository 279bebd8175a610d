/*
 * Loads the bundled countries JSON raw resource and parses it with the injected Gson, opening and
 * parsing the file again on every call.
 */
package com.alberio.countries

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alberio.core.gson.DefaultGson
import com.alberio.shared.R

class CountryDataSource(
    context: Context,
    defaultGson: DefaultGson,
) {
    private val context: Context = context
    private val gson: Gson = defaultGson.gson

    fun getCountries(): List<CountryDto> {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds CountryDto objects.
        val type = object : TypeToken<Collection<CountryDto>>() {}.type
        val reader = context.resources.openRawResource(R.raw.countries).bufferedReader()
        return reader.use { gson.fromJson(it, type) }
    }
}
