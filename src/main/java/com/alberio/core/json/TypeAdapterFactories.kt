/*
 * Supplies a list holding a single Gson TypeAdapterFactory, a NonNullItemTypeAdapterFactory
 * created anew on each get call.
 */
package com.alberio.core.json

import com.google.gson.TypeAdapterFactory
import com.alberio.apiClient.json.NonNullItemTypeAdapterFactory

class TypeAdapterFactories {

    private fun getItemTypeAdapterFactory(): TypeAdapterFactory {
        return NonNullItemTypeAdapterFactory()
    }

    fun get(): List<TypeAdapterFactory> =
        listOf(getItemTypeAdapterFactory())
}
