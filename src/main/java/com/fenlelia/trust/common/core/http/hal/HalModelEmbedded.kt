/*
 * Adds lookup by key in the "_embedded" object, giving null when the object or the key is absent.
 */
package com.fenlelia.trust.common.core.http.hal

import com.google.gson.annotations.SerializedName

internal open class HalModelEmbedded<T> : HalModel() {
    @SerializedName("_embedded")
    private var embedded: Map<String, T>? = null

    fun getEmbedded(key: String): T? {
        return embedded?.get(key)
    }
}
