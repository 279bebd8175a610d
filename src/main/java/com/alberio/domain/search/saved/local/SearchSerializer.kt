package com.alberio.domain.search.saved.local

import com.alberio.core.gson.DefaultGson
import com.alberio.currentSearch.Search

/** Stores a search as JSON text in the local database (saved searches) and reads it back. */
class SearchSerializer(private val defaultGson: DefaultGson) {

    fun serialize(search: Search): String = defaultGson.gson.toJson(search)

    fun deserialize(serialized: String): Search = defaultGson.gson.fromJson(serialized, Search::class.java)
}
