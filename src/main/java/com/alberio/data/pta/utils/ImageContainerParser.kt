/*
 * Converts the draft's image list between JSON and ImageContainer objects, using the shared Gson
 * instance.
 */
package com.alberio.data.pta.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alberio.core.gson.DefaultGson
import com.oblera.formbuilder.entities.ImageContainer
import java.lang.reflect.Type

class ImageContainerParser(gson: DefaultGson) {

    /**
     * Subclassing TypeToken keeps the generic List<ImageContainer> type, which a plain class
     * reference would lose to erasure.
     */
    private val type: Type = object : TypeToken<List<ImageContainer>>() {}.type
    private val gson: Gson = gson.gson

    fun fromJson(json: String): List<ImageContainer> =
        gson.fromJson(json, type)

    fun toJson(images: List<ImageContainer>): String =
        gson.toJson(images, type)
}
