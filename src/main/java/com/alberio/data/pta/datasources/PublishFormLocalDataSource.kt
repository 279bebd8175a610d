/*
 * Loads a publish form definition from a raw resource id and parses its JSON text with Gson into a
 * FormResourceDto. getPublishForm runs both the resource read and the parsing on Dispatchers.IO,
 * so callers may suspend on it from the main thread.
 */
package com.alberio.data.pta.datasources

import android.content.Context
import com.google.gson.Gson
import com.alberio.core.android.extensions.loadRawResource
import com.alberio.core.gson.DefaultGson
import com.oblera.formrepository.entities.FormResourceDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishFormLocalDataSource(
    private val context: Context,
    defaultGson: DefaultGson,
) {

    private val gson: Gson = defaultGson.gson
    suspend fun getPublishForm(formResourceId: Int): FormResourceDto {
        return withContext(Dispatchers.IO) {
            context.loadRawResource(formResourceId) {
                parseFormResource(it)
            }
        }
    }

    private fun parseFormResource(resource: String): FormResourceDto {
        return gson.fromJson(resource, FormResourceDto::class.java)
    }
}
