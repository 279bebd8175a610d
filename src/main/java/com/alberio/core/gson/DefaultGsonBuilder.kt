/*
 * Builds a Gson by registering each ActiveTypeAdapters entry, in list order, on a fresh
 * GsonBuilder with no other settings.
 */
package com.alberio.core.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class DefaultGsonBuilder(private val typeAdapters: ActiveTypeAdapters) {
    fun build(): Gson =
        GsonBuilder()
            .addTypeAdapters(typeAdapters)
            .create()
}

/**
 * Returns the same builder so create() can be chained.
 */
private fun GsonBuilder.addTypeAdapters(typeAdapters: ActiveTypeAdapters): GsonBuilder {
    typeAdapters.forEach {
        registerTypeAdapter(it.type, it.typeAdapter)
    }

    return this
}
