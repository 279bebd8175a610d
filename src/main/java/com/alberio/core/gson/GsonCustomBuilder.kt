/*
 * Builds a Gson that registers every factory first and every type adapter second, each in list
 * order, and then sets a fixed date pattern.
 */
package com.alberio.core.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory

class GsonCustomBuilder(
    private val typeAdapterFactories: List<TypeAdapterFactory>,
    private val typeAdapters: List<CustomTypeAdapter>,
) {
    fun build(): Gson {
        val gsonBuilder = GsonBuilder()
        typeAdapterFactories.forEach {
            gsonBuilder.registerTypeAdapterFactory(it)
        }
        typeAdapters.forEach {
            gsonBuilder.registerTypeAdapter(it.type, it.typeAdapter)
        }

        // Quoted dashes, space and colons stay literal; HH is the hour on the 24-hour clock.
        return gsonBuilder
            .setDateFormat("yyyy'-'MM'-'dd' 'HH':'mm':'ss")
            .create()
    }

}
