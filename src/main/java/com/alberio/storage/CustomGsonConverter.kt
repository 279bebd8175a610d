/*
 * Adapts Prefser's JsonConverter to the shared Gson held by GsonWithMATypeAdapter, so stored
 * objects serialize with whatever type adapters that Gson carries, passing typeOfT through in both
 * directions.
 */
package com.alberio.storage

import com.github.pwittchen.prefser.library.rx2.JsonConverter
import com.alberio.core.gson.GsonWithMATypeAdapter

import java.lang.reflect.Type

class CustomGsonConverter(private val gsonWithMATypeAdapter: GsonWithMATypeAdapter) :
    JsonConverter {

    override fun <T : Any?> fromJson(json: String?, typeOfT: Type?): T? {
        return gsonWithMATypeAdapter.gson.fromJson(json, typeOfT)
    }

    override fun <T : Any?> toJson(`object`: T, typeOfT: Type?): String {
        return gsonWithMATypeAdapter.gson.toJson(`object`, typeOfT)
    }
}
