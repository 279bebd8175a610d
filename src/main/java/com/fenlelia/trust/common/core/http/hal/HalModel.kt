/*
 * Base class for HAL responses parsed by Gson, holding the "_links" object as named references. A
 * lookup returns the reference or throws HalException; the callback overload sends that exception
 * to failure instead.
 */
package com.fenlelia.trust.common.core.http.hal

import com.fenlelia.trust.common.core.data.api.hal.HalException
import com.google.gson.annotations.SerializedName

open class HalModel {
    @SerializedName("_links")
    private var links: Map<String, HalReference>? = null

    fun getLink(name: String): HalReference {
        return links?.get(name)
            ?: throw HalException("Link ${name} not found in the HAL's _links")
    }

    fun getLink(name: String, failure: (Exception) -> Unit, success: (HalReference) -> Unit) {
        try {
            val link = getLink(name)
            success(link)
        } catch (e: HalException) {
            failure(e)
        }
    }
}
