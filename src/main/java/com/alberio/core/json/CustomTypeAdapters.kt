/*
 * Lists the custom Gson deserializers and converters, each paired with the model class it handles:
 * Advertising, SearchValue, SavedSearchFiltersDto and the threeten Instant.
 */
package com.alberio.core.json

import com.alberio.ad.Advertising
import com.alberio.core.gson.CustomTypeAdapter
import com.alberio.core.gson.adapters.InstantConverter
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.SearchValueGsonDeserializer
import com.alberio.savedsearches.models.SavedSearchFiltersDto
import com.alberio.savedsearches.serializers.SavedSearchFiltersDtoGsonDeserializer
import org.threeten.bp.Instant

object CustomTypeAdapters {

    /**
     * Builds a fresh list with new adapter instances on every call, so no adapter state is shared
     * between calls.
     */
    fun get(): List<CustomTypeAdapter> =
        listOf(
            CustomTypeAdapter(Advertising::class.java, AdvertisingDeserializer()),
            CustomTypeAdapter(SearchValue::class.java, SearchValueGsonDeserializer()),
            CustomTypeAdapter(SavedSearchFiltersDto::class.java, SavedSearchFiltersDtoGsonDeserializer()),
            CustomTypeAdapter(Instant::class.java, InstantConverter())
        )
}
